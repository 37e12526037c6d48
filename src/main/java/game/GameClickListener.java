/*
 * Handles the rows of the game screen and of its score dialog. The index only decides whether a
 * replacement GameActivity is started.
 */
package game;

import android.content.Intent;
import android.view.View;

import com.elnerex.GameActivity;

/**
 * The game's rows: 2, the game screen's back row, and 0, the score dialog's back row, leave the
 * game for the menu; 1, the dialog's play-again row, starts a new game in place of this one. Each
 * stops the timer first.
 */
public final class GameClickListener implements View.OnClickListener {

    public final GameActivity activity;
    public final int index;

    public GameClickListener(GameActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Cancels before anything else, so the old countdown stops before any new game starts a
        // timer of its own.
        this.activity.timer.cancel();
        if (this.index == 1) {
            // The new game is started before this one finishes and takes its place; indices 0 and
            // 2 skip this and only finish.
            this.activity.startActivity(new Intent(this.activity, GameActivity.class));
        }
        this.activity.finish();
    }
}
