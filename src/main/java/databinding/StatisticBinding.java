/*
 * A plain holder of StatisticActivity's views, filled field by field after construction; every
 * field stays null until it is assigned.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * StatisticActivity's view binding: the root, the back row, the rows of games 1 to 5 and their
 * count texts.
 */
public final class StatisticBinding {

    public LinearLayout root;
    public LinearLayout backRow;
    public LinearLayout game1Row;
    public LinearLayout game2Row;
    public LinearLayout game3Row;
    public LinearLayout game4Row;
    public LinearLayout game5Row;
    /**
     * Each gameNText is the count shown inside the gameNRow with the same number.
     */
    public TextView game1Text;
    public TextView game2Text;
    public TextView game3Text;
    public TextView game4Text;
    public TextView game5Text;
}
