/*
 * Handles the statistics screen's back row. The sound decision uses the clickMode field the
 * activity already holds instead of rereading preferences.
 */
package callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.elnerex.R;
import com.elnerex.StatisticActivity;

/**
 * The statistics back row: plays the click sound when "klik" is 1, then closes the screen.
 */
public final class StatisticClickListener implements View.OnClickListener {

    public final StatisticActivity activity;

    public StatisticClickListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.clickMode == 1) {
            // The new player replaces any earlier reference in the activity's field and is started
            // before finish, so the sound begins while the screen closes.
            this.activity.mediaPlayer = MediaPlayer.create(this.activity, R.raw.click);
            this.activity.mediaPlayer.start();
        }
        this.activity.finish();
    }
}
