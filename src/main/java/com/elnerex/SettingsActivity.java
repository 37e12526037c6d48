/*
 * Settings screen with two on/off pairs of rows, one for the click sound and one for background
 * music. onCreate inflates and binds the layout and reads "klik" and "music" from the
 * package-named preferences file. It then shows one row of each pair and attaches a
 * SettingsClickListener with a distinct index to each of the five rows. Opening the screen also
 * sends PLAY or STOP to MusicService to match the stored music flag, and playClickSound plays the
 * click sound while holding one player at a time.
 */
package com.elnerex;

import androidx.viewbinding.ViewBindings;

import databinding.SettingsBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.PlayerCompletionListener;
import callbacks.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * The "klik" value as read in onCreate, from which the visibility of the click rows is derived
     * there.
     */
    public int clickMode;
    /**
     * Owned by playClickSound, which releases the previous player before creating the next one.
     */
    public MediaPlayer mediaPlayer;
    public SharedPreferences preferences;
    public SettingsBinding binding;
    /**
     * The "music" value as read in onCreate; only 1 counts as on.
     */
    public int musicEnabled;

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131492894, null, false);
        // Views are looked up one at a time, and the first missing one throws a
        // NullPointerException carrying its resource name, so all five rows are required.
        int id = 2131296351;
        LinearLayout backRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (backRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;
        id = 2131296623;
        LinearLayout musicOnRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (musicOnRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296624;
        LinearLayout clickOnRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clickOnRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296626;
        LinearLayout musicOffRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (musicOffRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = 2131296627;
        LinearLayout clickOffRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clickOffRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        SettingsBinding bindingObject = new SettingsBinding();
        bindingObject.root = rootLayout;
        bindingObject.backRow = backRow;
        bindingObject.musicOnRow = musicOnRow;
        bindingObject.clickOnRow = clickOnRow;
        bindingObject.musicOffRow = musicOffRow;
        bindingObject.clickOffRow = clickOffRow;
        this.binding = bindingObject;

        // getBinding throws naming "bindingClass" if binding is still null, so the assignment
        // above must come first.
        setContentView(getBinding().root);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.preferences = prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        prefs.edit();
        SharedPreferences sharedPrefs = this.preferences;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPrefs.getInt("lose", 0);
        SharedPreferences sharedPrefs2 = this.preferences;
        if (sharedPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPrefs2.getInt("win", 0);
        SharedPreferences sharedPrefs3 = this.preferences;
        if (sharedPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.musicEnabled = sharedPrefs3.getInt("music", 0);
        SharedPreferences sharedPrefs4 = this.preferences;
        if (sharedPrefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.clickMode = sharedPrefs4.getInt("klik", 0);
        if (this.clickMode == 0) {
            getBinding().clickOnRow.setVisibility(View.VISIBLE);
            getBinding().clickOffRow.setVisibility(View.GONE);
        } else {
            getBinding().clickOnRow.setVisibility(View.GONE);
            getBinding().clickOffRow.setVisibility(View.VISIBLE);
        }
        // Listener indices are back 0, click-off 1, click-on 2, music-on 3 and music-off 4.
        // Listeners are attached whether or not the row is currently visible.
        getBinding().backRow.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().clickOffRow.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().clickOnRow.setOnClickListener(new SettingsClickListener(this, 2));
        // This block runs after the one above and decides the final state. "klik" 1 leaves clickOnRow shown
        // and clickOffRow hidden; 0 or any other value leaves clickOffRow shown and clickOnRow hidden.
        if (this.clickMode == 1) {
            getBinding().clickOffRow.setVisibility(View.GONE);
            getBinding().clickOnRow.setVisibility(View.VISIBLE);
        } else {
            getBinding().clickOnRow.setVisibility(View.GONE);
            getBinding().clickOffRow.setVisibility(View.VISIBLE);
        }
        // Opening this screen brings the service in line with the stored flag. 1 shows musicOnRow and sends
        // PLAY. Anything else shows musicOffRow and sends STOP, which also ends the service.
        if (this.musicEnabled == 1) {
            getBinding().musicOffRow.setVisibility(View.GONE);
            getBinding().musicOnRow.setVisibility(View.VISIBLE);
            // startService creates MusicService if it is not running. With "music" at 0 on a fresh
            // start, the service is created with its player, receives STOP, finds nothing playing
            // and stops itself.
            Intent musicIntent = new Intent(this, MusicService.class);
            musicIntent.putExtra("ACTION", "PLAY");
            startService(musicIntent);
        } else {
            getBinding().musicOnRow.setVisibility(View.GONE);
            getBinding().musicOffRow.setVisibility(View.VISIBLE);
            Intent musicIntent2 = new Intent(this, MusicService.class);
            musicIntent2.putExtra("ACTION", "STOP");
            startService(musicIntent2);
        }
        getBinding().musicOnRow.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().musicOffRow.setOnClickListener(new SettingsClickListener(this, 4));
    }

    /**
     * Unlike the menu's version, this does not read "klik" and always tries to play. If create
     * returns null, the field stays null and both start and the listener are skipped.
     */
    public final void playClickSound() {
        if (this.mediaPlayer != null) {
            // Releasing first means at most one player from this method is held at a time.
            mediaPlayer.release();
        }

        mediaPlayer = MediaPlayer.create(this, 2131755010);

        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(1));
        }
    }

    /**
     * Returns the binding set in onCreate, or throws the uninitialized-property exception naming
     * "bindingClass" if called earlier.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding bindingObject = this.binding;
        if (bindingObject != null) {
            return bindingObject;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
            throw null;
        }
    }
}
