package com.elnerex;

import androidx.viewbinding.ViewBindings;

import O0.h_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.PlayerCompletionListener;
import callbacks.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen with two on/off pairs, one for click sound ("klik") and one for music ("music").
 * Each pair shows one of its two rows at a time.
 */
public final class SettingsActivity extends AppCompatActivity {

    public int clickMode;
    public MediaPlayer mediaPlayer;
    public SharedPreferences preferences;
    public h_2 binding;
    public int musicEnabled;

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131492894, null, false);
        // id is reassigned before each lookup, so the exception names the view that was missing.
        int id = 2131296351;
        LinearLayout mixTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (mixTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        LinearLayout rootLayout = (LinearLayout) rootView;
        id = 2131296623;
        LinearLayout musButtonOn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (musButtonOn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296624;
        LinearLayout musButtonOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (musButtonOff == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296626;
        LinearLayout soundButtonOn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (soundButtonOn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296627;
        LinearLayout soundButtonOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (soundButtonOff == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // By the code below, d and f form the click-sound pair and c and e form the music pair. b
        // is the row with listener index 0.
        h_2 bindingObject = new h_2();
        bindingObject.a = rootLayout;
        bindingObject.b = mixTitle;
        bindingObject.c = musButtonOn;
        bindingObject.d = musButtonOff;
        bindingObject.e = soundButtonOn;
        bindingObject.f = soundButtonOff;
        this.binding = bindingObject;

        setContentView((LinearLayout) getBinding().a);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        this.preferences = prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        prefs.edit();
        SharedPreferences sharedPrefs = this.preferences;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPrefs.getInt("lose", 0);
        SharedPreferences sharedPrefs2 = this.preferences;
        if (sharedPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPrefs2.getInt("win", 0);
        SharedPreferences sharedPrefs3 = this.preferences;
        if (sharedPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.musicEnabled = sharedPrefs3.getInt("music", 0);
        SharedPreferences sharedPrefs4 = this.preferences;
        if (sharedPrefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.clickMode = sharedPrefs4.getInt("klik", 0);
        // Listeners are attached to both rows of each pair. A GONE row takes no clicks, so only
        // the visible one reacts.
        if (this.clickMode == 0) {
            ((LinearLayout) getBinding().d).setVisibility(0);
            ((LinearLayout) getBinding().f).setVisibility(View.GONE);
        } else {
            ((LinearLayout) getBinding().d).setVisibility(View.GONE);
            ((LinearLayout) getBinding().f).setVisibility(0);
        }
        ((LinearLayout) getBinding().b).setOnClickListener(new SettingsClickListener(this, 0));
        ((LinearLayout) getBinding().f).setOnClickListener(new SettingsClickListener(this, 1));
        ((LinearLayout) getBinding().d).setOnClickListener(new SettingsClickListener(this, 2));
        // This block runs after the one above and decides the final state. "klik" 1 leaves d shown
        // and f hidden; 0 or any other value leaves f shown and d hidden.
        if (this.clickMode == 1) {
            ((LinearLayout) getBinding().f).setVisibility(View.GONE);
            ((LinearLayout) getBinding().d).setVisibility(0);
        } else {
            ((LinearLayout) getBinding().d).setVisibility(View.GONE);
            ((LinearLayout) getBinding().f).setVisibility(0);
        }
        // Opening this screen brings the service in line with the stored flag. 1 shows c and sends
        // PLAY. Anything else shows e and sends STOP, which also ends the service.
        if (this.musicEnabled == 1) {
            ((LinearLayout) getBinding().e).setVisibility(View.GONE);
            ((LinearLayout) getBinding().c).setVisibility(0);
            Intent musicIntent = new Intent(this, MusicService.class);
            musicIntent.putExtra("ACTION", "PLAY");
            startService(musicIntent);
        } else {
            ((LinearLayout) getBinding().c).setVisibility(View.GONE);
            ((LinearLayout) getBinding().e).setVisibility(0);
            Intent musicIntent2 = new Intent(this, MusicService.class);
            musicIntent2.putExtra("ACTION", "STOP");
            startService(musicIntent2);
        }
        ((LinearLayout) getBinding().c).setOnClickListener(new SettingsClickListener(this, 3));
        ((LinearLayout) getBinding().e).setOnClickListener(new SettingsClickListener(this, 4));
    }

    /**
     * The previous player is released before a new one is created, so at most one click player is
     * held. create returns null when the sound cannot be prepared, hence the null checks.
     */
    public final void playClickSound() {
        if (this.mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = MediaPlayer.create(this, 2131755010);

        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(1));
        }
    }

    /**
     * Throws if called before onCreate assigns the binding.
     */
    public final h_2 getBinding() {
        h_2 bindingObject = this.binding;
        if (bindingObject != null) {
            return bindingObject;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
            throw null;
        }
    }
}
