/*
 * Robolectric tests of GameActivity's board, scoring, timer and exits. Helpers build a running
 * game, replace its board, and send a touch down followed by a touch up as a swipe. The assertions
 * then read the board, the score, the binding texts, the dialogs and the preferences. Cells hold
 * levels, with 0 for empty, indexed row by row from 0 to 15.
 */
package com.elnerex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * setup runs the activity to resumed, so its timer is already running; the board assigned
     * afterwards replaces whatever the start placed there.
     */
    private static GameActivity game(Integer... board) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Wrapped in an ArrayList, so the game gets a resizable list of its own instead of a view
        // of the varargs array.
        game.board = new ArrayList<>(Arrays.asList(board));
        return game;
    }

    private static void swipe(GameActivity game, float dx, float dy) {
        // Down at (500, 500) and up 100 ms later at the offset point; only dx and dy differ
        // between directions, for example dx -300 is a left swipe.
        game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
        game.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0));
    }

    /** Every tile of expected stands on the board, and exactly one new level-1 tile beside them. */
    private static void assertBoardPlusOneTile(List<Integer> expected, GameActivity game) {
        // A cell that is 0 in expected may be empty or hold the new tile; the count requires
        // exactly one new tile, and it must be level 1.
        int added = 0;
        for (int i = 0; i < 16; i++) {
            // Read through Number because the board holds boxed values.
            int cell = ((Number) game.board.get(i)).intValue();
            if (expected.get(i) != 0) {
                assertEquals("cell " + i, (int) expected.get(i), cell);
            } else if (cell != 0) {
                assertEquals(1, cell);
                added++;
            }
        }
        assertEquals(1, added);
    }

    @Test
    public void swipesPackAndMergeTowardTheirSide() {
        // Each row or column holds 0, 1, 0, 1 read from the swipe's far side: one pass packs a
        // tile, the next merges the pair into a level-2 tile at the near side.
        Object[][] cases = {
            {-300f, 0f, new Integer[] {0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0},
            {300f, 0f, new Integer[] {0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 7},
            {0f, -300f, new Integer[] {0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0}, 2},
            {0f, 300f, new Integer[] {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0}, 15},
        };
        // Each case holds dx, dy, the starting board and the index of the merged tile. A left
        // swipe merges row 0's tiles at 1 and 3 into index 0. Right merges row 1's at 4 and 6 into
        // 7. Up merges column 2's at 6 and 14 into 2. Down merges column 3's at 3 and 11 into 15.
        for (Object[] swipe : cases) {
            GameActivity game = game((Integer[]) swipe[2]);
            swipe(game, (float) swipe[0], (float) swipe[1]);
            Integer[] expected = new Integer[16];
            Arrays.fill(expected, 0);
            expected[(int) swipe[3]] = 2;
            assertBoardPlusOneTile(Arrays.asList(expected), game);
            // The score gains the merged tile's level, 2 here and 9 in the level-nine test; the
            // new tile adds nothing.
            assertEquals(2, game.score);
            assertEquals("2", game.binding.scoreText.getText().toString());
        }
    }

    @Test
    public void moveFillsTheLastEmptyCellAndNoneOnFullBoard() {
        // No two neighbours are equal, so a left swipe moves nothing, yet it still places a level
        // 1 in the only empty cell, index 15.
        GameActivity game = game(1, 2, 1, 2, 2, 1, 2, 1, 1, 2, 1, 2, 2, 1, 2, 0);
        swipe(game, -300, 0);
        List<Integer> full = Arrays.asList(1, 2, 1, 2, 2, 1, 2, 1, 1, 2, 1, 2, 2, 1, 2, 1);
        assertEquals(full, game.board);
        // Once the board is full and no merge is possible, the swipe changes nothing and adds no
        // tile.
        swipe(game, -300, 0);
        assertEquals(full, game.board);
        assertEquals(0, game.score);
    }

    @Test
    public void mergeToLevelNineEndsTheGameAndStoresItsScore() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.elnerex", 0);
        // kolvo starts at 2; the finished game raises it to 3 and stores its score under igri3,
        // that is igri followed by the new count.
        prefs.edit().putInt("kolvo", 2).commit();
        // Two level-8 tiles side by side merge into level 9 on a left swipe, which ends the game
        // at once.
        GameActivity game = game(8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        swipe(game, -300, 0);
        assertEquals(9, ((Number) game.board.get(0)).intValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("SCORE: 9", ((TextView) dialog.findViewById(R.id.score)).getText().toString());
        assertEquals(3, prefs.getInt("kolvo", 0));
        assertEquals(9, prefs.getInt("igri3", 0));
        assertEquals(9, prefs.getInt("score", 0));

        // The game is over: the timer no longer runs out into a second game.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 seconds is longer than the whole 60-second clock, so a timer left running would have
        // opened another dialog and counted another game.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(3, prefs.getInt("kolvo", 0));
    }

    @Test
    public void timerCountsDownAndOpensScoreDialogAtZero() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Ten seconds of ticks from a start of 60 leave about 50; the range allows one tick either
        // way for the timer's start and its rounding.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(String.valueOf(game.secondsLeft), game.binding.timerText.getText().toString());
        assertTrue("seconds left " + game.secondsLeft, game.secondsLeft >= 49 && game.secondsLeft <= 51);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // 51 more seconds outlast the remaining time, so onFinish runs, and the dialog shows 0
        // because no move was made.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("0", game.binding.timerText.getText().toString());
        assertEquals("SCORE: 0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void dialogRowsAndBackPressLeaveTheGame() {
        // Each game here ends through the level-9 merge, so the score dialog appears without
        // waiting out the clock.
        GameActivity again = game(8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        swipe(again, -300, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.play_again).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertStopped(again);

        GameActivity menu = game(8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        swipe(menu, -300, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        // The back row starts nothing and only finishes the game.
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        assertStopped(menu);

        GameActivity back = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Goes through the dispatcher, so the registered GameBackPressedCallback handles the
        // press.
        back.getOnBackPressedDispatcher().onBackPressed();
        assertStopped(back);
    }

    @Test
    public void rotatedGameStopsTheOldTimer() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity old = controller.get();
        // recreate destroys the old instance; its timer must have been cancelled, or it would keep
        // lowering the old instance's secondsLeft.
        controller.recreate();
        assertTimerStopped(old);
    }

    private static void assertStopped(GameActivity game) {
        assertTrue(game.isFinishing());
        assertTimerStopped(game);
    }

    private static void assertTimerStopped(GameActivity game) {
        // A running timer would lower secondsLeft by about five during this idle, so an unchanged
        // value shows that it stopped.
        int secondsLeft = game.secondsLeft;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(secondsLeft, game.secondsLeft);
    }
}
