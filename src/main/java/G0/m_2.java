package G0;

import android.widget.LinearLayout;

/**
 * MenuActivity's view binding: the root and its three rows, play (l), settings (j_2) and
 * statistics (k).
 */
public final class m_2 {

    public final LinearLayout root;
    public final LinearLayout l;
    public final LinearLayout j_2;
    public final LinearLayout k;

    public m_2(LinearLayout root, LinearLayout l, LinearLayout j_2, LinearLayout k) {
        this.root = root;
        this.l = l;
        this.j_2 = j_2;
        this.k = k;
    }
}
