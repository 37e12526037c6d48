package O0;

import android.view.View;

/**
 * SettingsActivity's view binding: a the root, b the back row, c and e the music on and off
 * rows, d and f the click sound on and off rows.
 */
public final class h_2 {

    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
}
