package O1;

import android.media.MediaPlayer;
import android.view.View;

import com.elnerex.R;
import com.elnerex.StatisticActivity;

/**
 * The statistics back row: plays the click sound when "klik" is 1, then closes the screen. The
 * caller passes the listener's kind, 4; the back row is the only kind there is.
 */
public final class a_2 implements View.OnClickListener {

    public final StatisticActivity activity;

    public a_2(int kind, StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.clickMode == 1) {
            this.activity.mediaPlayer = MediaPlayer.create(this.activity, R.raw.click);
            this.activity.mediaPlayer.start();
        }
        this.activity.finish();
    }
}
