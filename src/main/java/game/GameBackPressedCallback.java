/*
 * Takes over back navigation in GameActivity, so leaving by back also stops the shared countdown.
 */
package game;

import androidx.activity.OnBackPressedCallback;

import com.elnerex.GameActivity;

/**
 * GameActivity's back press: stops the game timer and leaves the game.
 */
public final class GameBackPressedCallback extends OnBackPressedCallback {

    public final GameActivity activity;

    public GameBackPressedCallback(GameActivity activity) {
        // true enables the callback at once, so the dispatcher sends back presses here instead of
        // to the default finish.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // Cancelling before finish keeps the timer from ticking or opening the score dialog on a
        // closing activity.
        this.activity.timer.cancel();
        this.activity.finish();
    }
}
