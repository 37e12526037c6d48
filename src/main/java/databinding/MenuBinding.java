/*
 * Groups MenuActivity's root and its row views in final fields that the constructor sets once.
 */
package databinding;

import android.widget.LinearLayout;

/**
 * MenuActivity's view binding: the root and its three rows, play, settings and statistics.
 */
public final class MenuBinding {

    public final LinearLayout root;
    /**
     * The rows follow the order of MenuClickListener's screens: play opens the game, settings the
     * settings screen and statistics the statistics screen.
     */
    public final LinearLayout playRow;
    public final LinearLayout settingsRow;
    public final LinearLayout statisticsRow;

    public MenuBinding(LinearLayout root, LinearLayout playRow, LinearLayout settingsRow, LinearLayout statisticsRow) {
        this.root = root;
        this.playRow = playRow;
        this.settingsRow = settingsRow;
        this.statisticsRow = statisticsRow;
    }
}
