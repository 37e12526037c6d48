/*
 * Holds GameActivity's views as final fields that are all supplied at once through the
 * constructor, so a binding cannot be built partly and no reference changes afterwards.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * GameActivity's view binding: the back row, the 16 board cells in row-major order, the score
 * text and the timer text.
 */
public final class GameBinding {

    public final LinearLayout root;
    public final LinearLayout buttonLayout;
    /**
     * tile n sits at row (n-1)/4 and column (n-1)%4; for example tile7 is row 1, column 2, and
     * tile16 is the bottom-right cell.
     */
    public final TextView tile1;
    public final TextView tile2;
    public final TextView tile3;
    public final TextView tile4;
    public final TextView tile5;
    public final TextView tile6;
    public final TextView tile7;
    public final TextView tile8;
    public final TextView tile9;
    public final TextView tile10;
    public final TextView tile11;
    public final TextView tile12;
    public final TextView tile13;
    public final TextView tile14;
    public final TextView tile15;
    public final TextView tile16;
    /**
     * These texts are written from outside the binding: GameTimer sets timerText on every tick,
     * and GameTest reads scoreText after each move.
     */
    public final TextView scoreText;
    public final TextView timerText;

    /**
     * Arguments are positional and all of the same few types, so swapping two tiles still compiles
     * but binds the wrong cell; keep the root first and the tiles in ascending order.
     */
    public GameBinding(LinearLayout root, LinearLayout buttonLayout, TextView tile1, TextView tile2,
            TextView tile3, TextView tile4, TextView tile5, TextView tile6, TextView tile7, TextView tile8,
            TextView tile9, TextView tile10, TextView tile11, TextView tile12, TextView tile13,
            TextView tile14, TextView tile15, TextView tile16, TextView scoreText, TextView timerText) {
        this.root = root;
        this.buttonLayout = buttonLayout;
        this.tile1 = tile1;
        this.tile2 = tile2;
        this.tile3 = tile3;
        this.tile4 = tile4;
        this.tile5 = tile5;
        this.tile6 = tile6;
        this.tile7 = tile7;
        this.tile8 = tile8;
        this.tile9 = tile9;
        this.tile10 = tile10;
        this.tile11 = tile11;
        this.tile12 = tile12;
        this.tile13 = tile13;
        this.tile14 = tile14;
        this.tile15 = tile15;
        this.tile16 = tile16;
        this.scoreText = scoreText;
        this.timerText = timerText;
    }
}
