/*
 * Statistics screen listing up to five game rows. onCreate inflates and binds a layout with a back
 * row, five game rows and five count texts, then reads "counter" and the per-game values "igri1"
 * to "igri5" from the package-named preferences file. Two passes decide which rows become visible.
 * A count above 1 shows its row with that count as text, and a counter from 1 to 5 shows the
 * matching row without setting text. The back row gets a StatisticClickListener.
 */
package com.elnerex;

import androidx.viewbinding.ViewBindings;

import databinding.StatisticBinding;

import callbacks.StatisticClickListener;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class StatisticActivity extends AppCompatActivity {

    public int clickMode;
    /**
     * The "counter" value from preferences; only values 1 to 5 change what is shown.
     */
    public int counter;

    /**
     * Per-game counts read from "igri1" to "igri5", each defaulting to 0 when its key is absent.
     */
    public int game1Count;
    public int game2Count;
    public int game3Count;
    public int game4Count;
    public int game5Count;
    public MediaPlayer mediaPlayer;
    public SharedPreferences preferences;

    public StatisticBinding binding;

    /**
     * Used both as the default for every getInt and as the mode for getSharedPreferences, where 0
     * is the same value as MODE_PRIVATE.
     */
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View rootView = getLayoutInflater().inflate(2131492896, null, false);
        // Lookups run in a fixed order: back row, five rows, then five texts. The first missing
        // view throws a NullPointerException with its resource name, and the remaining views are
        // not checked.
        int id = 2131296351;
        LinearLayout backRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (backRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296374;
        LinearLayout game1Row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (game1Row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296375;
        LinearLayout game2Row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (game2Row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296376;
        LinearLayout game3Row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (game3Row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296377;
        LinearLayout game4Row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (game4Row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296378;
        LinearLayout game5Row = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (game5Row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;
        id = 2131296691;
        TextView game1Text = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (game1Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296692;
        TextView game2Text = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (game2Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296693;
        TextView game3Text = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (game3Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296694;
        TextView game4Text = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (game4Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = 2131296695;
        TextView game5Text = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (game5Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Built only after all eleven views were found, with each field of the binding assigned by
        // hand.
        StatisticBinding bindingObject = new StatisticBinding();
        bindingObject.root = rootLayout;
        bindingObject.backRow = backRow;
        bindingObject.game1Row = game1Row;
        bindingObject.game2Row = game2Row;
        bindingObject.game3Row = game3Row;
        bindingObject.game4Row = game4Row;
        bindingObject.game5Row = game5Row;
        bindingObject.game1Text = game1Text;
        bindingObject.game2Text = game2Text;
        bindingObject.game3Text = game3Text;
        bindingObject.game4Text = game4Text;
        bindingObject.game5Text = game5Text;

        this.binding = bindingObject;

        // getBinding throws if binding is null, so the assignment above must come first.
        setContentView(getBinding().root);

        // With the package name and mode 0, this opens the same file the menu and settings screens
        // use, so the values they store are seen here.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), DEFAULT_INT);
        this.preferences = prefs;

        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }

        prefs.edit();

        SharedPreferences prefs2 = this.preferences;

        if (prefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.clickMode = prefs2.getInt("klik", DEFAULT_INT);

        SharedPreferences prefs3 = this.preferences;

        if (prefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Defaults to 0, which matches none of the counter tests below, so with no stored value
        // that pass shows no row.
        this.counter = prefs3.getInt("counter", DEFAULT_INT);

        SharedPreferences prefs4 = this.preferences;

        if (prefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        int defaultValue = DEFAULT_INT;
        // A missing key gives 0, which fails the greater-than-1 test below, so that game's row
        // keeps its layout state.
        this.game1Count = prefs4.getInt("igri1", defaultValue);

        SharedPreferences prefs5 = this.preferences;

        if (prefs5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.game2Count = prefs5.getInt("igri2", defaultValue);

        SharedPreferences prefs6 = this.preferences;

        if (prefs6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.game3Count = prefs6.getInt("igri3", defaultValue);

        SharedPreferences prefs7 = this.preferences;

        if (prefs7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.game4Count = prefs7.getInt("igri4", defaultValue);

        SharedPreferences prefs8 = this.preferences;

        if (prefs8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.game5Count = prefs8.getInt("igri5", defaultValue);

        SharedPreferences prefs9 = this.preferences;

        if (prefs9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        prefs9.getInt("igri6", DEFAULT_INT);

        // The test is strictly greater than 1. A stored 2 shows game1Row with text "2", while a
        // stored 1 leaves the row to the counter test. Rows are only ever set VISIBLE here, never
        // hidden, so their starting state comes from the layout.
        if (this.game1Count > 1) {
            getBinding().game1Row.setVisibility(View.VISIBLE);
            TextView tvGame1 = this.getBinding().game1Text;
            // String.valueOf gives plain decimal text, so 12 becomes "12". Rows whose count is 1
            // or less keep the text from the layout.
            String game1CountStr = String.valueOf(this.game1Count);
            tvGame1.setText(game1CountStr);
        }

        // Same rule as game 1: a stored 3 for "igri2" shows game2Row with text "3".
        if (this.game2Count > 1) {
            getBinding().game2Row.setVisibility(View.VISIBLE);
            TextView tvGame2 = this.getBinding().game2Text;
            String game2CountStr = String.valueOf(this.game2Count);
            tvGame2.setText(game2CountStr);
        }

        if (this.game3Count > 1) {
            getBinding().game3Row.setVisibility(View.VISIBLE);
            TextView tvGame3 = this.getBinding().game3Text;
            String game3CountStr = String.valueOf(this.game3Count);
            tvGame3.setText(game3CountStr);
        }

        if (this.game4Count > 1) {
            getBinding().game4Row.setVisibility(View.VISIBLE);
            TextView tvGame4 = this.getBinding().game4Text;
            String game4CountStr = String.valueOf(this.game4Count);
            tvGame4.setText(game4CountStr);
        }

        // A count of exactly 1 for game 5 fails this test, so its row appears only if counter is
        // 5.
        if (this.game5Count > 1) {
            getBinding().game5Row.setVisibility(View.VISIBLE);
            TextView tvGame5 = this.getBinding().game5Text;
            String game5CountStr = String.valueOf(this.game5Count);
            tvGame5.setText(game5CountStr);
        }

        // The listener is attached between the two visibility passes. Neither pass touches
        // listeners, so this order does not affect them.
        getBinding().backRow.setOnClickListener(new StatisticClickListener(this));

        // A counter of 1 to 5 shows game1Row to game5Row respectively, without setting its text. At
        // most one test matches, and other values show nothing extra. A row already shown by its
        // count stays shown, so a game can be made visible by both tests.
        if (this.counter == 1) {
            getBinding().game1Row.setVisibility(View.VISIBLE);
        }

        // With counter 2 and "igri2" at 0, game2Row is shown with its layout text. With "igri2" at
        // 4, the row was already shown and reads "4".
        if (this.counter == 2) {
            getBinding().game2Row.setVisibility(View.VISIBLE);
        }

        if (this.counter == 3) {
            getBinding().game3Row.setVisibility(View.VISIBLE);
        }

        if (this.counter == 4) {
            getBinding().game4Row.setVisibility(View.VISIBLE);
        }

        // After this last test, a counter of 0, a negative counter or one above 5 has shown no row
        // in this pass.
        if (this.counter == 5) {
            getBinding().game5Row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the binding set in onCreate, or throws naming "bindingClass" if called before it.
     */
    public final StatisticBinding getBinding() {
        StatisticBinding bindingObject = this.binding;

        if (bindingObject != null) {
            return bindingObject;
        }

        Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
        throw null;
    }
}
