/*
 * Runs as a started service that plays one audio resource on a loop, controlled by the "ACTION"
 * string extra of each start intent. PLAY starts playback if idle, PAUSE pauses it, and STOP stops
 * it and ends the service. The player is created in onCreate and released in onDestroy, so every
 * command in between acts on the same instance.
 */
package com.elnerex;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public final class MusicService extends Service {

    public MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients control the service only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If the resource cannot be loaded and create returns null, onCreate throws instead of
        // leaving the field empty.
        MediaPlayer player = MediaPlayer.create(this, 2131755011);
        this.mediaPlayer = player;
        if (player != null) {
            player.setLooping(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a missing extra or a string other than the three cases leaves the player
        // untouched.
        String action = null;
        if (intent != null) {
            action = intent.getStringExtra("ACTION");
        }
        if (action != null) {
            switch (action) {
                case "PLAY":
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    // The isPlaying check keeps a repeated PLAY from restarting the track. After
                    // PAUSE, start resumes from the paused position.
                    if (!mediaPlayer2.isPlaying()) {
                        MediaPlayer mediaPlayer3 = this.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    break;
                case "STOP":
                    MediaPlayer mediaPlayer4 = this.mediaPlayer;
                    if (mediaPlayer4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    if (mediaPlayer4.isPlaying()) {
                        MediaPlayer mediaPlayer5 = this.mediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.stop();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    // stopSelf runs even when nothing was playing, for example after PAUSE, and
                    // onDestroy then stops and releases the player.
                    stopSelf();
                    break;
                case "PAUSE":
                    MediaPlayer mediaPlayer6 = this.mediaPlayer;
                    if (mediaPlayer6 != null) {
                        mediaPlayer6.pause();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    break;
            }
        }
        // If the process is killed, the system does not recreate the service until another start
        // intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // release comes after stop, and the player cannot be used again afterwards. A later start
        // command therefore creates a fresh service and player through onCreate.
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
                super.onDestroy();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }
}
