/*
 * Frees each short-lived click MediaPlayer as soon as its playback completes, so every tap can
 * create a fresh player without keeping the old one alive.
 */
package callbacks;

import android.media.MediaPlayer;

/**
 * Releases a click player once its sound has finished. The index tells whose player it is (0 the
 * menu's, 1 the settings'); both are released alike.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int index;

    public PlayerCompletionListener(int index) {
        this.index = index;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
