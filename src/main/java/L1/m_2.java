package L1;

import android.view.View;

/**
 * StatisticActivity's view binding: a the root, b the back row, c to g the rows of games 1 to 5
 * and h to l their count texts.
 */
public final class m_2 {

    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View j;
    public View k;
    public View l;

    /**
     * The caller passes the binding's kind, 0; statistics is the only kind there is.
     */
    public m_2(int kind) {
    }
}
