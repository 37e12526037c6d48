/*
 * Applies one settings choice per click, chosen by the row index given at construction. Each
 * toggle writes SharedPreferences through the activity's preferences. It mirrors the new value
 * into the activity's clickMode or musicEnabled field and flips the pair's visibility, so only the
 * row for the current state shows. The sound check runs after the switch, so it sees the value
 * that was just stored.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.elnerex.MusicService;
import com.elnerex.SettingsActivity;

/**
 * A settings row. 0, the back row, closes the screen. 1 and 2 turn the click sound on and off, 3
 * and 4 turn the music off and on: each stores its value under "klik" or "music", keeps it in the
 * activity's field, swaps the two rows of its pair, and the music rows send STOP or PLAY to
 * MusicService. The click sound plays whenever it is on after the click.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int index;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Index 0 finishes and still reaches the sound check below; an index outside 0 to 4
        // matches no case and only plays the sound when it is on.
        switch (this.index) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                // The row that turns clicks on sets clickMode to 1 before the check at the end, so
                // that very tap already plays the sound; row 2 sets 0 and stays silent.
                this.activity.clickMode = store("klik", 1);
                swap(this.activity.getBinding().clickOnRow, this.activity.getBinding().clickOffRow);
                break;
            case 2:
                this.activity.clickMode = store("klik", 0);
                swap(this.activity.getBinding().clickOffRow, this.activity.getBinding().clickOnRow);
                break;
            case 3:
                // The music rows are numbered the other way round from the click rows: 3 stores 0
                // and shows the off row, 4 stores 1 and shows the on row.
                this.activity.musicEnabled = store("music", 0);
                swap(this.activity.getBinding().musicOffRow, this.activity.getBinding().musicOnRow);
                sendToMusic("STOP");
                break;
            case 4:
                this.activity.musicEnabled = store("music", 1);
                swap(this.activity.getBinding().musicOnRow, this.activity.getBinding().musicOffRow);
                sendToMusic("PLAY");
                break;
        }
        if (this.activity.clickMode == 1) {
            this.activity.playClickSound();
        }
    }

    private int store(String key, int value) {
        // apply() writes in the background; the value is returned so that the caller's in-memory
        // field always equals what was stored.
        this.activity.preferences.edit().putInt(key, value).apply();
        return value;
    }

    /**
     * GONE rather than INVISIBLE takes the hidden row out of layout, so the pair only ever fills
     * the space of one row.
     */
    private static void swap(View shown, View hidden) {
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
    }

    /**
     * Uses the same "ACTION" extra key as AppLifecycleObserver, so the service receives commands
     * from both in one form.
     */
    private void sendToMusic(String action) {
        Intent intent = new Intent(this.activity, MusicService.class);
        intent.putExtra("ACTION", action);
        this.activity.startService(intent);
    }
}
