/*
 * Drives the game clock from the activity's secondsLeft field. The field is read once at
 * construction and decremented on every tick.
 */
package game;

import android.os.CountDownTimer;

import com.elnerex.GameActivity;

/**
 * Counts the game's secondsLeft down once a second in the timer text, and opens the score dialog
 * when the time is up.
 */
public final class GameTimer extends CountDownTimer {

    public final GameActivity activity;

    public GameTimer(GameActivity activity) {
        // The length is fixed when the timer is built: with secondsLeft at 60 it runs for 60000 ms
        // with a tick every 1000 ms.
        super(activity.secondsLeft * 1000L, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The count comes from the number of ticks delivered, not from millisUntilFinished.
        this.activity.secondsLeft--;
        this.activity.binding.timerText.setText(String.valueOf(this.activity.secondsLeft));
    }

    @Override
    public void onFinish() {
        this.activity.showScoreDialog();
    }
}
