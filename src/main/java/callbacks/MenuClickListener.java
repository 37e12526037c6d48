/*
 * Handles taps on the menu rows. Each listener is fixed to one row by the index it is built with,
 * and that index picks the screen to open from SCREENS.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.elnerex.GameActivity;
import com.elnerex.MenuActivity;
import com.elnerex.SettingsActivity;
import com.elnerex.StatisticActivity;

/**
 * A menu row: plays the click sound, then opens the game (0), the settings (1) or the statistics
 * (2). The menu stays below the new screen.
 */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * The order must match the indices the rows' listeners are built with; an index outside 0 to 2
     * throws ArrayIndexOutOfBoundsException on click.
     */
    private static final Class<?>[] SCREENS = {GameActivity.class, SettingsActivity.class, StatisticActivity.class};

    public final MenuActivity activity;
    public final int index;

    public MenuClickListener(MenuActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The sound is started before the next screen opens; the menu is not finished.
        this.activity.playClickSound();
        this.activity.startActivity(new Intent(this.activity, SCREENS[this.index]));
    }
}
