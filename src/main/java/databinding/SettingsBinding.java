/*
 * A plain holder of SettingsActivity's views. The fields are public and not final, so they are
 * filled one by one after construction and stay null until then.
 */
package databinding;

import android.widget.LinearLayout;

/**
 * SettingsActivity's view binding: the root, the back row, and the on and off rows of the music
 * and of the click sound.
 */
public final class SettingsBinding {

    public LinearLayout root;
    public LinearLayout backRow;
    /**
     * Each on row and the off row of the same setting form a pair that SettingsClickListener shows
     * one at a time.
     */
    public LinearLayout musicOnRow;
    public LinearLayout clickOnRow;
    public LinearLayout musicOffRow;
    public LinearLayout clickOffRow;
}
