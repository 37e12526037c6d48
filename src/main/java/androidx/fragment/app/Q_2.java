package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.elnerex.GameActivity;

/**
 * GameActivity's back press: stops the game timer and leaves the game.
 */
public final class Q_2 extends OnBackPressedCallback {

    public final GameActivity activity;

    public Q_2(GameActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.timer.cancel();
        this.activity.finish();
    }
}
