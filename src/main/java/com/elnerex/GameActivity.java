/*
 * Runs a timed sliding-tile game on a 4 by 4 board kept as a flat list of 16 tile levels, where
 * index = row * 4 + column and 0 marks an empty cell. onCreate binds the tile views, starts the
 * countdown, shuffles the two starting tiles and draws them through renderBoard. onTouchEvent
 * turns the start and end points of a touch into calls to the four slide methods. Each slide runs
 * three passes of moveTile and mergeTile over all four rows or columns, then calls renderBoard,
 * which adds a tile and redraws. mergeTile raises the score and saves it to shared preferences,
 * and a merge that produces a level above 8 calls showScoreDialog, which stops the timer, records
 * the game and opens a dialog.
 */
package com.elnerex;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import game.GameBackPressedCallback;
import game.GameClickListener;
import game.GameTimer;

import databinding.GameBinding;

/**
 * Game state sits in fields that every method shares: the slides change board in place through
 * moveTile and mergeTile, count their passes in per-direction counters, and hand the same list to
 * renderBoard.
 */
public final class GameActivity extends AppCompatActivity {

    /**
     * The level stored in a board cell that holds no tile; the board logic compares against the
     * literal 0, which matches this value.
     */
    public static final int EMPTY_CELL = 0;

    /**
     * Background resource IDs for tile levels 1 to 12, in order. renderBoard reads entry value -
     * 1, so level 1 uses the first entry and a level above 12 has no entry.
     */
    public final List tileDrawables;
    /**
     * Sixteen tile levels in row-major order (index = row * 4 + column), matching tileViews one to
     * one. The slides change it in place, and renderBoard stores the list it was given back into
     * this field.
     */
    public ArrayList board;

    public GameBinding binding;
    public SharedPreferences prefs;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, which onTouchEvent compares with the
     * ACTION_UP point to choose a slide direction.
     */
    public double touchDownX;
    public double touchDownY;
    /**
     * Countdown started in onCreate; it is cancelled when the screen is destroyed and when the
     * score dialog opens.
     */
    public CountDownTimer timer;
    public int secondsLeft = 60;
    /**
     * Counts renderBoard calls over this activity's life. The first call, made from onCreate, is
     * the only one that skips adding a tile.
     */
    public int renderCount;
    /**
     * Pass counters, one per slide direction. During a swipe a counter runs from 1 to 3 and is set
     * back to 0 when the third pass ends, so each swipe that starts at 0 runs exactly three
     * passes.
     */
    public int leftMoveCount;
    public int rightMoveCount;
    public int upMoveCount;
    public int downMoveCount;
    /**
     * Running total: each merge adds the level of the tile it creates.
     */
    public int score;
    /**
     * Number of finished games. onCreate loads it from "kolvo", and showScoreDialog raises it by
     * one and writes it back.
     */
    public int gameCount;

    /**
     * Both sharedPreferences and prefs are opened with the package name in private mode, so reads
     * and writes through either reach the same store. showScoreDialog takes a fresh editor before
     * it writes.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * The sixteen tile views in binding order tile1 to tile16, so tileViews.get(i) shows
     * board.get(i).
     */
    public ArrayList tileViews;

    public GameActivity() {
        // Starting board: two level-1 tiles among 14 empty cells. onCreate shuffles it before the
        // first draw, so these positions are never shown as written.
        this.board = CollectionsKt.arrayListOf(0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0);
        this.tileDrawables = CollectionsKt.listOf(
                2131165345,
                2131165349,
                2131165350,
                2131165351,
                2131165352,
                2131165353,
                2131165354,
                2131165355,
                2131165356,
                2131165346,
                2131165347,
                2131165348
        );
    }

    /**
     * Adds one new level-1 tile to an empty cell on every call except the first, then sets each
     * tile view's background from the board. The list is changed in place and becomes this.board;
     * the shown callers all pass this.board itself.
     */
    public final void renderBoard(ArrayList board) {
        int count = this.renderCount + 1;
        this.renderCount = count;
        // From the second call on, a new tile is spawned in one of the empty cells
        if (count > 1) {
            // emptyLeft starts as the number of empty cells. It then shrinks by one for each empty cell
            // passed over below.
            int size = board.size();
            int emptyLeft = 0;
            for (int i = 0; i < size; i += 1) {
                int cell = ((Number) board.get(i)).intValue();
                if (cell == 0) {
                    emptyLeft += 1;
                }
            }
            // Walks the cells in index order and offers each empty one the new tile. Example: with
            // 5 empty cells, the first one takes the tile if the drawn value is below 5 % 3 = 2.
            // Otherwise emptyLeft becomes 4, and the next empty cell is tested against 4 % 3 = 1.
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                int cell = ((Number) board.get(index)).intValue();
                if (cell == 0) {
                    if (emptyLeft > 1) {
                        int drawn;
                        try {
                            // IntRange is inclusive at both ends, so drawn lies in 0..emptyLeft,
                            // and the range is never empty because emptyLeft > 1 here. With
                            // emptyLeft 5 there are six outcomes, and two of them (0 and 1) place
                            // the tile. When emptyLeft is a multiple of 3, emptyLeft % 3 is 0, so
                            // that cell always passes the tile on.
                            drawn = RandomKt.nextInt(Random.Default, new IntRange(0, emptyLeft));
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        if (drawn < (emptyLeft % 3)) {
                            board.set(index, 1);
                            break;
                        } else {
                            board.set(index, 0);
                            emptyLeft -= 1;
                        }
                    } else {
                        // When emptyLeft is 1 this is the last empty cell, so it always takes the tile.
                        // A board with any empty cell therefore gains exactly one tile per call,
                        // and a full board gains none.
                        board.set(index, 1);
                        break;
                    }
                }
                index += 1;
            }
            this.board = board;
        }
        // Redraws after any spawn. The loop runs over tileViews, so board must hold at least 16
        // entries. A cell at 0 gets the empty-cell background, and level v gets tileDrawables
        // entry v - 1, so level 3 uses the third entry.
        for (int i = 0; i < this.tileViews.size(); i += 1) {
            TextView view = (TextView) this.tileViews.get(i);
            if (((Number) board.get(i)).intValue() != 0) {
                view.setBackgroundResource(((Number) this.tileDrawables.get(((Number) board.get(i)).intValue() - 1)).intValue());
            } else {
                view.setBackgroundResource(2131165344);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. Every view below is looked up inside this root, and the root
        // itself becomes the content view.
        View rootView = getLayoutInflater().inflate(2131492892, null, false);
        // id always holds the ID of the view being looked up, so the exception below names the
        // first missing view.
        int id = 2131296351;
        LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296351);
        if (buttonLayout != null) {
            id = 2131296511;
            TextView tile1 = (TextView) ViewBindings.findChildViewById(rootView, 2131296511);
            if (tile1 != null) {
                id = 2131296512;
                TextView tile2 = (TextView) ViewBindings.findChildViewById(rootView, 2131296512);
                if (tile2 != null) {
                    id = 2131296513;
                    TextView tile3 = (TextView) ViewBindings.findChildViewById(rootView, 2131296513);
                    if (tile3 != null) {
                        id = 2131296514;
                        TextView tile4 = (TextView) ViewBindings.findChildViewById(rootView, 2131296514);
                        if (tile4 != null) {
                            id = 2131296515;
                            TextView tile5 = (TextView) ViewBindings.findChildViewById(rootView, 2131296515);
                            if (tile5 != null) {
                                id = 2131296516;
                                TextView tile6 = (TextView) ViewBindings.findChildViewById(rootView, 2131296516);
                                if (tile6 != null) {
                                    id = 2131296517;
                                    TextView tile7 = (TextView) ViewBindings.findChildViewById(rootView, 2131296517);
                                    if (tile7 != null) {
                                        id = 2131296518;
                                        TextView tile8 = (TextView) ViewBindings.findChildViewById(rootView, 2131296518);
                                        if (tile8 != null) {
                                            id = 2131296519;
                                            TextView tile9 = (TextView) ViewBindings.findChildViewById(rootView, 2131296519);
                                            if (tile9 != null) {
                                                id = 2131296520;
                                                TextView tile10 = (TextView) ViewBindings.findChildViewById(rootView, 2131296520);
                                                if (tile10 != null) {
                                                    id = 2131296521;
                                                    TextView tile11 = (TextView) ViewBindings.findChildViewById(rootView, 2131296521);
                                                    if (tile11 != null) {
                                                        id = 2131296522;
                                                        TextView tile12 = (TextView) ViewBindings.findChildViewById(rootView, 2131296522);
                                                        if (tile12 != null) {
                                                            id = 2131296523;
                                                            TextView tile13 = (TextView) ViewBindings.findChildViewById(rootView, 2131296523);
                                                            if (tile13 != null) {
                                                                id = 2131296524;
                                                                TextView tile14 = (TextView) ViewBindings.findChildViewById(rootView, 2131296524);
                                                                if (tile14 != null) {
                                                                    id = 2131296525;
                                                                    TextView tile15 = (TextView) ViewBindings.findChildViewById(rootView, 2131296525);
                                                                    if (tile15 != null) {
                                                                        id = 2131296526;
                                                                        TextView tile16 = (TextView) ViewBindings.findChildViewById(rootView, 2131296526);
                                                                        if (tile16 != null) {
                                                                            id = 2131296690;
                                                                            TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, 2131296690);
                                                                            if (scoreText != null) {
                                                                                id = 2131296789;
                                                                                TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, 2131296789);
                                                                                if (timerText != null) {
                                                                                    LinearLayout root = (LinearLayout) rootView;
                                                                                    // Built only after every lookup above has returned a
                                                                                    // view. The code below reads the bound views through
                                                                                    // this.binding.
                                                                                    this.binding = new GameBinding(root, buttonLayout, tile1,
                                                                                            tile2, tile3, tile4, tile5, tile6, tile7,
                                                                                            tile8, tile9, tile10, tile11, tile12,
                                                                                            tile13, tile14, tile15, tile16, scoreText,
                                                                                            timerText);
                                                                                    setContentView(root);
                                                                                    // The editor taken here is replaced in
                                                                                    // showScoreDialog before any write, so this one
                                                                                    // serves only as the field's starting value.
                                                                                    this.sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                                                                                    this.editor = this.sharedPreferences.edit();
                                                                                    GameBinding gameBinding = this.binding;
                                                                                    this.tileViews = CollectionsKt.arrayListOf(
                                                                                            gameBinding.tile1, gameBinding.tile2, gameBinding.tile3,
                                                                                            gameBinding.tile4, gameBinding.tile5, gameBinding.tile6,
                                                                                            gameBinding.tile7, gameBinding.tile8, gameBinding.tile9,
                                                                                            gameBinding.tile10, gameBinding.tile11, gameBinding.tile12,
                                                                                            gameBinding.tile13, gameBinding.tile14, gameBinding.tile15,
                                                                                            gameBinding.tile16);
                                                                                    this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                                                                                    // Restores the finished-game count so that
                                                                                    // showScoreDialog numbers this game after the saved
                                                                                    // ones; the count is 0 when nothing has been saved.
                                                                                    this.gameCount = this.sharedPreferences.getInt("kolvo", 0);
                                                                                    // Cancels any timer already held in the field before
                                                                                    // starting a new one, so this method leaves at most
                                                                                    // one countdown running from this activity. On a
                                                                                    // fresh activity the field is null.
                                                                                    CountDownTimer oldTimer = this.timer;
                                                                                    if (oldTimer != null) {
                                                                                        oldTimer.cancel();
                                                                                    }
                                                                                    this.timer = new GameTimer(this).start();
                                                                                    // The second argument of GameClickListener selects
                                                                                    // what it does; showScoreDialog uses 0 and 1 for its
                                                                                    // two dialog buttons.
                                                                                    this.binding.buttonLayout.setOnClickListener(new GameClickListener(this, 2));
                                                                                    getOnBackPressedDispatcher().addCallback(this, new GameBackPressedCallback(this));
                                                                                    // Shuffles a copy of the board so the two starting
                                                                                    // tiles land in random cells, then stores that copy
                                                                                    // as the board.
                                                                                    List list = CollectionsKt.toMutableList(this.board);
                                                                                    Collections.shuffle(list);
                                                                                    this.board = CollectionsKt.toCollection(list, new ArrayList());
                                                                                    // On this first renderBoard call renderCount becomes
                                                                                    // 1, so no tile is added and the screen shows
                                                                                    // exactly the two starting tiles.
                                                                                    renderBoard(this.board);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view lookup returned null. id names that view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stops the countdown when the screen goes, on rotation as on close, so that it neither keeps
     * this activity alive nor opens the score dialog over a destroyed screen.
     */
    @Override
    public final void onDestroy() {
        this.timer.cancel();
        super.onDestroy();
    }

    /**
     * Reads swipes from touch events that reach the activity. The start point is taken on
     * ACTION_DOWN and compared on ACTION_UP, and all distances are raw screen pixels.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Every other action, including moves, leaves the stored start point unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getRawX();
            this.touchDownY = event.getRawY();
        } else if (action == MotionEvent.ACTION_UP) {
            // Up: the finger ended more than 250 px higher than it started, with less than 400 px
            // of horizontal drift either way. Example: down at (500, 1200) and up at (650, 900) is
            // 300 up and 150 right, so slideUp runs and none of the other tests passes.
            if (this.touchDownY > event.getRawY() + 250) {
                if (this.touchDownX < event.getRawX() + 400 && this.touchDownX > event.getRawX() - 400) {
                    slideUp();
                }
            }
            if (this.touchDownY + 250 < event.getRawY()) {
                if (this.touchDownX < event.getRawX() + 400 && this.touchDownX > event.getRawX() - 400) {
                    slideDown();
                }
            }
            // A horizontal swipe needs only 200 px of travel and allows up to 300 px of vertical
            // drift. The four tests are independent, so a gesture that passes two of them runs
            // both slides, in the order up, down, right, left.
            if (this.touchDownX + 200 < event.getRawX()) {
                if (this.touchDownY < event.getRawY() + 300 && this.touchDownY > event.getRawY() - 300) {
                    slideRight();
                }
            }
            if (this.touchDownX > event.getRawX() + 200) {
                if (this.touchDownY < event.getRawY() + 300 && this.touchDownY > event.getRawY() - 300) {
                    slideLeft();
                }
            }
        }
        // Passes the event on to the default handling whether or not a slide ran.
        return super.onTouchEvent(event);
    }

    /**
     * Combines source into target: target gets the source level plus one and source is cleared. It
     * does not compare the cells itself; a slide calls it only after its emptiness flags and an
     * equality test on the live values pass. Example: two level-3 tiles give target 4 and add 4 to
     * the score.
     */
    public final void mergeTile(int target, int source) {
        this.board.set(target, ((Number) this.board.get(source)).intValue() + 1);
        this.board.set(source, 0);
        this.score += ((Number) this.board.get(target)).intValue();
        String scoreLabel;
        // Language setting read from the same store. Values 0 and 1 both show the bare number, and
        // any other value blanks the label, though the score still counts.
        int lang = this.prefs.getInt("lang", 0);
        switch (lang) {
            case 0:
                scoreLabel = String.valueOf(this.score);
                break;
            case 1:
                scoreLabel = String.valueOf(this.score);
                break;
            default:
                scoreLabel = "";
        }
        this.binding.scoreText.setText(scoreLabel);
        // Saves the running score under "score" after every merge; apply queues the write instead
        // of waiting for it.
        this.prefs.edit().putInt("score", this.score).apply();
        // A merge that creates a level above 8 ends the game. Example: merging two level-8 tiles
        // gives 9, which opens the score dialog.
        if (((Number) this.board.get(target)).intValue() > 8) {
            showScoreDialog();
        }
    }

    /**
     * Records the finished game and shows its score. The game count is always saved, but the score
     * is saved only for games 1 to 6, each under its own numbered key, so later games change only
     * the count.
     */
    public final void showScoreDialog() {
        // The game is over, so a merge that ends it also stops the countdown.
        this.timer.cancel();
        this.gameCount++;
        this.editor = this.sharedPreferences.edit();
        this.editor.putInt("kolvo", this.gameCount).apply();
        if (this.gameCount == 1) {
            this.editor.putInt("igri1", this.score).apply();
        }
        if (this.gameCount == 2) {
            this.editor.putInt("igri2", this.score).apply();
        }
        if (this.gameCount == 3) {
            this.editor.putInt("igri3", this.score).apply();
        }
        if (this.gameCount == 4) {
            this.editor.putInt("igri4", this.score).apply();
        }
        if (this.gameCount == 5) {
            this.editor.putInt("igri5", this.score).apply();
        }
        if (this.gameCount == 6) {
            this.editor.putInt("igri6", this.score).apply();
        }
        // Inflated without a parent and handed to the builder; the lookups below search this
        // dialog view, not the game layout.
        View dialogView = View.inflate(this, 2131492982, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.show();
        // Once set to not cancelable, the dialog is not closed by the back button or by a touch
        // outside it, so the two buttons wired below are how it is meant to be left.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Looked up in dialogView, so this ID reaches the dialog layout's text view rather than
        // the score text on the game screen.
        TextView scoreText = dialogView.findViewById(2131296690);
        scoreText.setText("SCORE: " + this.score);
        dialogView.findViewById(2131296351).setOnClickListener(
                new GameClickListener(this, 0));
        dialogView.findViewById(2131296677).setOnClickListener(
                new GameClickListener(this, 1));
    }

    /**
     * Copies the source level into target and clears source. It does not check that target is
     * empty; the slides call it only for a target their flags, read just before, showed as empty.
     */
    public final void moveTile(int target, int source) {
        this.board.set(target, this.board.get(source));
        this.board.set(source, 0);
    }

    /**
     * One downward pass over each column, running top to bottom through cells 0, 4, 8, 12, then 1,
     * 5, 9, 13, and so on. In each column it fills the lowest empty cell with the nearest tile
     * above it (at most one move), then tests the pairs for merges from the bottom up, and finally
     * recurses until three passes are done.
     */
    public final void slideDown() {
        this.downMoveCount++;
        // The flags are read once per column before the move. Afterwards only the filled target's
        // flag is updated, and each merge test needs both flags to show a tile as well as equal
        // live values.
        boolean empty12 = ((Number) this.board.get(12)).intValue() == 0;
        boolean empty8 = ((Number) this.board.get(8)).intValue() == 0;
        boolean empty4 = ((Number) this.board.get(4)).intValue() == 0;
        boolean empty0 = ((Number) this.board.get(0)).intValue() == 0;
        if (empty12) {
            if (!empty8) {
                moveTile(12, 8);
                empty12 = false;
            } else if (!empty4) {
                moveTile(12, 4);
                empty12 = false;
            } else if (!empty0) {
                moveTile(12, 0);
                empty12 = false;
            }
        } else if (empty8) {
            if (!empty4) {
                moveTile(8, 4);
                empty8 = false;
            } else if (!empty0) {
                moveTile(8, 0);
                empty8 = false;
            }
        } else if (empty4 && !empty0) {
            moveTile(4, 0);
            empty4 = false;
        }
        // Example column from top 0, 1, 0, 1: the first pass moves the tile at 4 down into 8 and
        // then merges it with 12, leaving 0, 0, 0, 2 and adding 2 to the score. The later passes
        // find nothing to move.
        if (!empty12 && !empty8 && ((Number) this.board.get(12)).intValue() == ((Number) this.board.get(8)).intValue()) {
            mergeTile(12, 8);
        }
        if (!empty8 && !empty4 && ((Number) this.board.get(8)).intValue() == ((Number) this.board.get(4)).intValue()) {
            mergeTile(8, 4);
        }
        if (!empty4 && !empty0 && ((Number) this.board.get(4)).intValue() == ((Number) this.board.get(0)).intValue()) {
            mergeTile(4, 0);
        }
        // The same steps repeat for the second column, cells 1, 5, 9 and 13, with flags read fresh
        // from the board as it stands after the first column.
        boolean empty13 = ((Number) this.board.get(13)).intValue() == 0;
        boolean empty9 = ((Number) this.board.get(9)).intValue() == 0;
        boolean empty5 = ((Number) this.board.get(5)).intValue() == 0;
        boolean empty1 = ((Number) this.board.get(1)).intValue() == 0;
        if (empty13) {
            if (!empty9) {
                moveTile(13, 9);
                empty13 = false;
            } else if (!empty5) {
                moveTile(13, 5);
                empty13 = false;
            } else if (!empty1) {
                moveTile(13, 1);
                empty13 = false;
            }
        } else if (empty9) {
            if (!empty5) {
                moveTile(9, 5);
                empty9 = false;
            } else if (!empty1) {
                moveTile(9, 1);
                empty9 = false;
            }
        } else if (empty5 && !empty1) {
            moveTile(5, 1);
            empty5 = false;
        }
        if (!empty13 && !empty9 && ((Number) this.board.get(13)).intValue() == ((Number) this.board.get(9)).intValue()) {
            mergeTile(13, 9);
        }
        if (!empty9 && !empty5 && ((Number) this.board.get(9)).intValue() == ((Number) this.board.get(5)).intValue()) {
            mergeTile(9, 5);
        }
        if (!empty5 && !empty1 && ((Number) this.board.get(5)).intValue() == ((Number) this.board.get(1)).intValue()) {
            mergeTile(5, 1);
        }
        boolean empty14 = ((Number) this.board.get(14)).intValue() == 0;
        boolean empty10 = ((Number) this.board.get(10)).intValue() == 0;
        boolean empty6 = ((Number) this.board.get(6)).intValue() == 0;
        boolean empty2 = ((Number) this.board.get(2)).intValue() == 0;
        if (empty14) {
            if (!empty10) {
                moveTile(14, 10);
                empty14 = false;
            } else if (!empty6) {
                moveTile(14, 6);
                empty14 = false;
            } else if (!empty2) {
                moveTile(14, 2);
                empty14 = false;
            }
        } else if (empty10) {
            if (!empty6) {
                moveTile(10, 6);
                empty10 = false;
            } else if (!empty2) {
                moveTile(10, 2);
                empty10 = false;
            }
        } else if (empty6 && !empty2) {
            moveTile(6, 2);
            empty6 = false;
        }
        if (!empty14 && !empty10 && ((Number) this.board.get(14)).intValue() == ((Number) this.board.get(10)).intValue()) {
            mergeTile(14, 10);
        }
        if (!empty10 && !empty6 && ((Number) this.board.get(10)).intValue() == ((Number) this.board.get(6)).intValue()) {
            mergeTile(10, 6);
        }
        if (!empty6 && !empty2 && ((Number) this.board.get(6)).intValue() == ((Number) this.board.get(2)).intValue()) {
            mergeTile(6, 2);
        }
        boolean empty15 = ((Number) this.board.get(15)).intValue() == 0;
        boolean empty11 = ((Number) this.board.get(11)).intValue() == 0;
        boolean empty7 = ((Number) this.board.get(7)).intValue() == 0;
        boolean empty3 = ((Number) this.board.get(3)).intValue() == 0;
        if (empty15) {
            if (!empty11) {
                moveTile(15, 11);
                empty15 = false;
            } else if (!empty7) {
                moveTile(15, 7);
                empty15 = false;
            } else if (!empty3) {
                moveTile(15, 3);
                empty15 = false;
            }
        } else if (empty11) {
            if (!empty7) {
                moveTile(11, 7);
                empty11 = false;
            } else if (!empty3) {
                moveTile(11, 3);
                empty11 = false;
            }
        } else if (empty7 && !empty3) {
            moveTile(7, 3);
            empty7 = false;
        }
        if (!empty15 && !empty11 && ((Number) this.board.get(15)).intValue() == ((Number) this.board.get(11)).intValue()) {
            mergeTile(15, 11);
        }
        if (!empty11 && !empty7 && ((Number) this.board.get(11)).intValue() == ((Number) this.board.get(7)).intValue()) {
            mergeTile(11, 7);
        }
        if (!empty7 && !empty3 && ((Number) this.board.get(7)).intValue() == ((Number) this.board.get(3)).intValue()) {
            mergeTile(7, 3);
        }
        // A swipe runs three passes, then spawns a new tile and redraws
        switch (this.downMoveCount) {
            case 1:
            case 2:
                // Each nested call raises downMoveCount again, so the first call (1) leads to a
                // second (2), and that leads to a third (3), which draws.
                slideDown();
                return;
            case 3:
                // Reset before drawing so the next downward swipe starts again at pass 1.
                // renderBoard then adds a tile if any cell is empty, even when the swipe moved
                // nothing.
                this.downMoveCount = 0;
                renderBoard(this.board);
                return;
            default:
                return;
        }
    }

    /**
     * The mirror of slideDown along the rows: cells 0 to 3 form the top row, with cell 0 at the
     * left edge. Each pass fills the leftmost empty cell with the nearest tile to its right, then
     * merges the pairs from the left.
     */
    public final void slideLeft() {
        this.leftMoveCount++;
        boolean empty0 = ((Number) this.board.get(0)).intValue() == 0;
        boolean empty1 = ((Number) this.board.get(1)).intValue() == 0;
        boolean empty2 = ((Number) this.board.get(2)).intValue() == 0;
        boolean empty3 = ((Number) this.board.get(3)).intValue() == 0;
        // Example row 0, 0, 3, 3: pass one moves cell 2 into 0, giving 3, 0, 0, 3. Pass two moves
        // cell 3 into 1 and merges it into cell 0, giving 4, 0, 0, 0 and adding 4 to the score.
        if (empty0) {
            if (!empty1) {
                moveTile(0, 1);
                empty0 = false;
            } else if (!empty2) {
                moveTile(0, 2);
                empty0 = false;
            } else if (!empty3) {
                moveTile(0, 3);
                empty0 = false;
            }
        } else if (empty1) {
            if (!empty2) {
                moveTile(1, 2);
                empty1 = false;
            } else if (!empty3) {
                moveTile(1, 3);
                empty1 = false;
            }
        } else if (empty2 && !empty3) {
            moveTile(2, 3);
            empty2 = false;
        }
        if (!empty0 && !empty1 && ((Number) this.board.get(0)).intValue() == ((Number) this.board.get(1)).intValue()) {
            mergeTile(0, 1);
        }
        if (!empty1 && !empty2 && ((Number) this.board.get(1)).intValue() == ((Number) this.board.get(2)).intValue()) {
            mergeTile(1, 2);
        }
        if (!empty2 && !empty3 && ((Number) this.board.get(2)).intValue() == ((Number) this.board.get(3)).intValue()) {
            mergeTile(2, 3);
        }
        // Second row, cells 4 to 7, with its flags read after the first row's moves and merges.
        boolean empty4 = ((Number) this.board.get(4)).intValue() == 0;
        boolean empty5 = ((Number) this.board.get(5)).intValue() == 0;
        boolean empty6 = ((Number) this.board.get(6)).intValue() == 0;
        boolean empty7 = ((Number) this.board.get(7)).intValue() == 0;
        if (empty4) {
            if (!empty5) {
                moveTile(4, 5);
                empty4 = false;
            } else if (!empty6) {
                moveTile(4, 6);
                empty4 = false;
            } else if (!empty7) {
                moveTile(4, 7);
                empty4 = false;
            }
        } else if (empty5) {
            if (!empty6) {
                moveTile(5, 6);
                empty5 = false;
            } else if (!empty7) {
                moveTile(5, 7);
                empty5 = false;
            }
        } else if (empty6 && !empty7) {
            moveTile(6, 7);
            empty6 = false;
        }
        if (!empty4 && !empty5 && ((Number) this.board.get(4)).intValue() == ((Number) this.board.get(5)).intValue()) {
            mergeTile(4, 5);
        }
        if (!empty5 && !empty6 && ((Number) this.board.get(5)).intValue() == ((Number) this.board.get(6)).intValue()) {
            mergeTile(5, 6);
        }
        if (!empty6 && !empty7 && ((Number) this.board.get(6)).intValue() == ((Number) this.board.get(7)).intValue()) {
            mergeTile(6, 7);
        }
        boolean empty8 = ((Number) this.board.get(8)).intValue() == 0;
        boolean empty9 = ((Number) this.board.get(9)).intValue() == 0;
        boolean empty10 = ((Number) this.board.get(10)).intValue() == 0;
        boolean empty11 = ((Number) this.board.get(11)).intValue() == 0;
        if (empty8) {
            if (!empty9) {
                moveTile(8, 9);
                empty8 = false;
            } else if (!empty10) {
                moveTile(8, 10);
                empty8 = false;
            } else if (!empty11) {
                moveTile(8, 11);
                empty8 = false;
            }
        } else if (empty9) {
            if (!empty10) {
                moveTile(9, 10);
                empty9 = false;
            } else if (!empty11) {
                moveTile(9, 11);
                empty9 = false;
            }
        } else if (empty10 && !empty11) {
            moveTile(10, 11);
            empty10 = false;
        }
        if (!empty8 && !empty9 && ((Number) this.board.get(8)).intValue() == ((Number) this.board.get(9)).intValue()) {
            mergeTile(8, 9);
        }
        if (!empty9 && !empty10 && ((Number) this.board.get(9)).intValue() == ((Number) this.board.get(10)).intValue()) {
            mergeTile(9, 10);
        }
        if (!empty10 && !empty11 && ((Number) this.board.get(10)).intValue() == ((Number) this.board.get(11)).intValue()) {
            mergeTile(10, 11);
        }
        boolean empty12 = ((Number) this.board.get(12)).intValue() == 0;
        boolean empty13 = ((Number) this.board.get(13)).intValue() == 0;
        boolean empty14 = ((Number) this.board.get(14)).intValue() == 0;
        boolean empty15 = ((Number) this.board.get(15)).intValue() == 0;
        if (empty12) {
            if (!empty13) {
                moveTile(12, 13);
                empty12 = false;
            } else if (!empty14) {
                moveTile(12, 14);
                empty12 = false;
            } else if (!empty15) {
                moveTile(12, 15);
                empty12 = false;
            }
        } else if (empty13) {
            if (!empty14) {
                moveTile(13, 14);
                empty13 = false;
            } else if (!empty15) {
                moveTile(13, 15);
                empty13 = false;
            }
        } else if (empty14 && !empty15) {
            moveTile(14, 15);
            empty14 = false;
        }
        if (!empty12 && !empty13 && ((Number) this.board.get(12)).intValue() == ((Number) this.board.get(13)).intValue()) {
            mergeTile(12, 13);
        }
        if (!empty13 && !empty14 && ((Number) this.board.get(13)).intValue() == ((Number) this.board.get(14)).intValue()) {
            mergeTile(13, 14);
        }
        if (!empty14 && !empty15 && ((Number) this.board.get(14)).intValue() == ((Number) this.board.get(15)).intValue()) {
            mergeTile(14, 15);
        }
        // A swipe runs three passes, then spawns a new tile and redraws
        switch (this.leftMoveCount) {
            case 1:
            case 2:
                slideLeft();
                return;
            case 3:
                // Reset before drawing so the next leftward swipe starts again at pass 1.
                this.leftMoveCount = 0;
                renderBoard(this.board);
                return;
            default:
                return;
        }
    }

    /**
     * Moves tiles toward the right edge, so cells 3, 7, 11 and 15 fill first and the merge tests
     * run from the right end of each row. Otherwise the steps are those of slideLeft with the
     * column order reversed.
     */
    public final void slideRight() {
        this.rightMoveCount++;
        boolean empty3 = ((Number) this.board.get(3)).intValue() == 0;
        boolean empty2 = ((Number) this.board.get(2)).intValue() == 0;
        boolean empty1 = ((Number) this.board.get(1)).intValue() == 0;
        boolean empty0 = ((Number) this.board.get(0)).intValue() == 0;
        // Example row 2, 0, 0, 0: cells 3, 2 and 1 are all empty, so the tile at 0 moves straight
        // into 3 in the first pass, giving 0, 0, 0, 2.
        if (empty3) {
            if (!empty2) {
                moveTile(3, 2);
                empty3 = false;
            } else if (!empty1) {
                moveTile(3, 1);
                empty3 = false;
            } else if (!empty0) {
                moveTile(3, 0);
                empty3 = false;
            }
        } else if (empty2) {
            if (!empty1) {
                moveTile(2, 1);
                empty2 = false;
            } else if (!empty0) {
                moveTile(2, 0);
                empty2 = false;
            }
        } else if (empty1 && !empty0) {
            moveTile(1, 0);
            empty1 = false;
        }
        if (!empty3 && !empty2 && ((Number) this.board.get(3)).intValue() == ((Number) this.board.get(2)).intValue()) {
            mergeTile(3, 2);
        }
        if (!empty2 && !empty1 && ((Number) this.board.get(2)).intValue() == ((Number) this.board.get(1)).intValue()) {
            mergeTile(2, 1);
        }
        if (!empty1 && !empty0 && ((Number) this.board.get(1)).intValue() == ((Number) this.board.get(0)).intValue()) {
            mergeTile(1, 0);
        }
        boolean empty7 = ((Number) this.board.get(7)).intValue() == 0;
        boolean empty6 = ((Number) this.board.get(6)).intValue() == 0;
        boolean empty5 = ((Number) this.board.get(5)).intValue() == 0;
        boolean empty4 = ((Number) this.board.get(4)).intValue() == 0;
        if (empty7) {
            if (!empty6) {
                moveTile(7, 6);
                empty7 = false;
            } else if (!empty5) {
                moveTile(7, 5);
                empty7 = false;
            } else if (!empty4) {
                moveTile(7, 4);
                empty7 = false;
            }
        } else if (empty6) {
            if (!empty5) {
                moveTile(6, 5);
                empty6 = false;
            } else if (!empty4) {
                moveTile(6, 4);
                empty6 = false;
            }
        } else if (empty5 && !empty4) {
            moveTile(5, 4);
            empty5 = false;
        }
        if (!empty7 && !empty6 && ((Number) this.board.get(7)).intValue() == ((Number) this.board.get(6)).intValue()) {
            mergeTile(7, 6);
        }
        if (!empty6 && !empty5 && ((Number) this.board.get(6)).intValue() == ((Number) this.board.get(5)).intValue()) {
            mergeTile(6, 5);
        }
        if (!empty5 && !empty4 && ((Number) this.board.get(5)).intValue() == ((Number) this.board.get(4)).intValue()) {
            mergeTile(5, 4);
        }
        // Third row, cells 8 to 11, with cell 11 as the end toward which tiles move.
        boolean empty11 = ((Number) this.board.get(11)).intValue() == 0;
        boolean empty10 = ((Number) this.board.get(10)).intValue() == 0;
        boolean empty9 = ((Number) this.board.get(9)).intValue() == 0;
        boolean empty8 = ((Number) this.board.get(8)).intValue() == 0;
        if (empty11) {
            if (!empty10) {
                moveTile(11, 10);
                empty11 = false;
            } else if (!empty9) {
                moveTile(11, 9);
                empty11 = false;
            } else if (!empty8) {
                moveTile(11, 8);
                empty11 = false;
            }
        } else if (empty10) {
            if (!empty9) {
                moveTile(10, 9);
                empty10 = false;
            } else if (!empty8) {
                moveTile(10, 8);
                empty10 = false;
            }
        } else if (empty9 && !empty8) {
            moveTile(9, 8);
            empty9 = false;
        }
        if (!empty11 && !empty10 && ((Number) this.board.get(11)).intValue() == ((Number) this.board.get(10)).intValue()) {
            mergeTile(11, 10);
        }
        if (!empty10 && !empty9 && ((Number) this.board.get(10)).intValue() == ((Number) this.board.get(9)).intValue()) {
            mergeTile(10, 9);
        }
        if (!empty9 && !empty8 && ((Number) this.board.get(9)).intValue() == ((Number) this.board.get(8)).intValue()) {
            mergeTile(9, 8);
        }
        boolean empty15 = ((Number) this.board.get(15)).intValue() == 0;
        boolean empty14 = ((Number) this.board.get(14)).intValue() == 0;
        boolean empty13 = ((Number) this.board.get(13)).intValue() == 0;
        boolean empty12 = ((Number) this.board.get(12)).intValue() == 0;
        if (empty15) {
            if (!empty14) {
                moveTile(15, 14);
                empty15 = false;
            } else if (!empty13) {
                moveTile(15, 13);
                empty15 = false;
            } else if (!empty12) {
                moveTile(15, 12);
                empty15 = false;
            }
        } else if (empty14) {
            if (!empty13) {
                moveTile(14, 13);
                empty14 = false;
            } else if (!empty12) {
                moveTile(14, 12);
                empty14 = false;
            }
        } else if (empty13 && !empty12) {
            moveTile(13, 12);
            empty13 = false;
        }
        if (!empty15 && !empty14 && ((Number) this.board.get(15)).intValue() == ((Number) this.board.get(14)).intValue()) {
            mergeTile(15, 14);
        }
        if (!empty14 && !empty13 && ((Number) this.board.get(14)).intValue() == ((Number) this.board.get(13)).intValue()) {
            mergeTile(14, 13);
        }
        if (!empty13 && !empty12 && ((Number) this.board.get(13)).intValue() == ((Number) this.board.get(12)).intValue()) {
            mergeTile(13, 12);
        }
        // A swipe runs three passes, then spawns a new tile and redraws
        switch (this.rightMoveCount) {
            case 1:
            case 2:
                slideRight();
                return;
            case 3:
                // Reset before drawing so the next rightward swipe starts again at pass 1.
                this.rightMoveCount = 0;
                renderBoard(this.board);
                return;
            default:
                return;
        }
    }

    /**
     * Moves tiles toward the top: each column runs 0, 4, 8, 12 from the top, fills its highest
     * empty cell with the nearest tile below it, and tests the merges from the top pair down.
     */
    public final void slideUp() {
        this.upMoveCount++;
        boolean empty0 = ((Number) this.board.get(0)).intValue() == 0;
        boolean empty4 = ((Number) this.board.get(4)).intValue() == 0;
        boolean empty8 = ((Number) this.board.get(8)).intValue() == 0;
        boolean empty12 = ((Number) this.board.get(12)).intValue() == 0;
        // Example column from top 1, 1, 0, 0: nothing is empty above a tile, so no move happens.
        // The top pair then merges, leaving 2, 0, 0, 0 after one pass.
        if (empty0) {
            if (!empty4) {
                moveTile(0, 4);
                empty0 = false;
            } else if (!empty8) {
                moveTile(0, 8);
                empty0 = false;
            } else if (!empty12) {
                moveTile(0, 12);
                empty0 = false;
            }
        } else if (empty4) {
            if (!empty8) {
                moveTile(4, 8);
                empty4 = false;
            } else if (!empty12) {
                moveTile(4, 12);
                empty4 = false;
            }
        } else if (empty8 && !empty12) {
            moveTile(8, 12);
            empty8 = false;
        }
        if (!empty0 && !empty4 && ((Number) this.board.get(0)).intValue() == ((Number) this.board.get(4)).intValue()) {
            mergeTile(0, 4);
        }
        if (!empty4 && !empty8 && ((Number) this.board.get(4)).intValue() == ((Number) this.board.get(8)).intValue()) {
            mergeTile(4, 8);
        }
        if (!empty8 && !empty12 && ((Number) this.board.get(8)).intValue() == ((Number) this.board.get(12)).intValue()) {
            mergeTile(8, 12);
        }
        boolean empty1 = ((Number) this.board.get(1)).intValue() == 0;
        boolean empty5 = ((Number) this.board.get(5)).intValue() == 0;
        boolean empty9 = ((Number) this.board.get(9)).intValue() == 0;
        boolean empty13 = ((Number) this.board.get(13)).intValue() == 0;
        if (empty1) {
            if (!empty5) {
                moveTile(1, 5);
                empty1 = false;
            } else if (!empty9) {
                moveTile(1, 9);
                empty1 = false;
            } else if (!empty13) {
                moveTile(1, 13);
                empty1 = false;
            }
        } else if (empty5) {
            if (!empty9) {
                moveTile(5, 9);
                empty5 = false;
            } else if (!empty13) {
                moveTile(5, 13);
                empty5 = false;
            }
        } else if (empty9 && !empty13) {
            moveTile(9, 13);
            empty9 = false;
        }
        if (!empty1 && !empty5 && ((Number) this.board.get(1)).intValue() == ((Number) this.board.get(5)).intValue()) {
            mergeTile(1, 5);
        }
        if (!empty5 && !empty9 && ((Number) this.board.get(5)).intValue() == ((Number) this.board.get(9)).intValue()) {
            mergeTile(5, 9);
        }
        if (!empty9 && !empty13 && ((Number) this.board.get(9)).intValue() == ((Number) this.board.get(13)).intValue()) {
            mergeTile(9, 13);
        }
        boolean empty2 = ((Number) this.board.get(2)).intValue() == 0;
        boolean empty6 = ((Number) this.board.get(6)).intValue() == 0;
        boolean empty10 = ((Number) this.board.get(10)).intValue() == 0;
        boolean empty14 = ((Number) this.board.get(14)).intValue() == 0;
        if (empty2) {
            if (!empty6) {
                moveTile(2, 6);
                empty2 = false;
            } else if (!empty10) {
                moveTile(2, 10);
                empty2 = false;
            } else if (!empty14) {
                moveTile(2, 14);
                empty2 = false;
            }
        } else if (empty6) {
            if (!empty10) {
                moveTile(6, 10);
                empty6 = false;
            } else if (!empty14) {
                moveTile(6, 14);
                empty6 = false;
            }
        } else if (empty10 && !empty14) {
            moveTile(10, 14);
            empty10 = false;
        }
        if (!empty2 && !empty6 && ((Number) this.board.get(2)).intValue() == ((Number) this.board.get(6)).intValue()) {
            mergeTile(2, 6);
        }
        if (!empty6 && !empty10 && ((Number) this.board.get(6)).intValue() == ((Number) this.board.get(10)).intValue()) {
            mergeTile(6, 10);
        }
        if (!empty10 && !empty14 && ((Number) this.board.get(10)).intValue() == ((Number) this.board.get(14)).intValue()) {
            mergeTile(10, 14);
        }
        boolean empty3 = ((Number) this.board.get(3)).intValue() == 0;
        boolean empty7 = ((Number) this.board.get(7)).intValue() == 0;
        boolean empty11 = ((Number) this.board.get(11)).intValue() == 0;
        boolean empty15 = ((Number) this.board.get(15)).intValue() == 0;
        if (empty3) {
            if (!empty7) {
                moveTile(3, 7);
                empty3 = false;
            } else if (!empty11) {
                moveTile(3, 11);
                empty3 = false;
            } else if (!empty15) {
                moveTile(3, 15);
                empty3 = false;
            }
        } else if (empty7) {
            if (!empty11) {
                moveTile(7, 11);
                empty7 = false;
            } else if (!empty15) {
                moveTile(7, 15);
                empty7 = false;
            }
        } else if (empty11 && !empty15) {
            moveTile(11, 15);
            empty11 = false;
        }
        if (!empty3 && !empty7 && ((Number) this.board.get(3)).intValue() == ((Number) this.board.get(7)).intValue()) {
            mergeTile(3, 7);
        }
        if (!empty7 && !empty11 && ((Number) this.board.get(7)).intValue() == ((Number) this.board.get(11)).intValue()) {
            mergeTile(7, 11);
        }
        if (!empty11 && !empty15 && ((Number) this.board.get(11)).intValue() == ((Number) this.board.get(15)).intValue()) {
            mergeTile(11, 15);
        }
        // A swipe runs three passes, then spawns a new tile and redraws
        switch (this.upMoveCount) {
            case 1:
            case 2:
                slideUp();
                return;
            case 3:
                // Reset before drawing so the next upward swipe starts again at pass 1;
                // renderBoard adds this swipe's new tile and redraws.
                this.upMoveCount = 0;
                renderBoard(this.board);
                return;
            default:
                return;
        }
    }
}
