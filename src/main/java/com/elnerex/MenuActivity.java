/*
 * Main menu screen. It inflates a layout with three clickable rows, binds them, opens the
 * package-named preferences file and gives each row a MenuClickListener tagged with its index.
 * onCreate must run before playClickSound, which reads the stored preferences and plays a short
 * sound only when "klik" is 1.
 */
package com.elnerex;

import androidx.viewbinding.ViewBindings;
import databinding.MenuBinding;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.MenuClickListener;
import callbacks.PlayerCompletionListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class MenuActivity extends AppCompatActivity {

    /**
     * Overwritten by each sound playClickSound starts, so it refers only to the most recent
     * player.
     */
    public MediaPlayer mediaPlayer;
    public MenuBinding binding;

    public SharedPreferences sharedPreferences;

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached, so the returned view is the layout's own
        // root, later used as the content view.
        View view = layoutInflater.inflate(2131492893, null, false);

        // id always holds the last ID looked up, so the message of a failed lookup names that
        // view. If playRow is found but settingsRow is not, id is 2131296715 when the final throw
        // runs.
        int id = 2131296666;
        LinearLayout playRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296666);
        if (playRow != null) {
            id = 2131296715;
            LinearLayout settingsRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296715);
            if (settingsRow != null) {
                id = 2131296748;
                LinearLayout statisticsRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296748);
                if (statisticsRow != null) {
                    // Reached only when all three rows exist. The root view itself is cast to
                    // LinearLayout, so a layout with another root type fails here.
                    this.binding = new MenuBinding((LinearLayout) view, playRow, settingsRow, statisticsRow);
                    setContentView(view);
                    // The file is named after the package, the same file the settings and
                    // statistics screens read.
                    SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                    this.sharedPreferences = sharedPreferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    sharedPreferences.edit();
                    // The play, settings and statistics rows get MenuClickListener indices 0, 1 and 2.
                    // The index is the only thing that differs between the three listeners.
                    MenuBinding menuBinding = this.binding;
                    // Each step re-reads the field and throws naming "bindingClass" if it is null,
                    // even though it was assigned a few lines above.
                    if (menuBinding != null) {
                        menuBinding.playRow.setOnClickListener(new MenuClickListener(this, 0));
                        MenuBinding menuBinding2 = this.binding;
                        if (menuBinding2 != null) {
                            menuBinding2.settingsRow.setOnClickListener(new MenuClickListener(this, 1));
                            MenuBinding menuBinding3 = this.binding;
                            if (menuBinding3 != null) {
                                menuBinding3.statisticsRow.setOnClickListener(new MenuClickListener(this, 2));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingClass");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the
        // numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Plays the click sound only when "klik" is exactly 1. A value of 0, a missing key or any
     * other value returns without sound. Throws if onCreate has not stored the preferences yet.
     */
    public final void playClickSound() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            if (sharedPreferences.getInt("klik", 0) == 1) {
                MediaPlayer player = MediaPlayer.create(this, 2131755010);
                // If create returned null, this check throws before the field is overwritten, so
                // the previous player reference is kept.
                Intrinsics.checkNotNullParameter(player, "<set-?>");
                mediaPlayer = player;
                player.start();
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setOnCompletionListener(new PlayerCompletionListener(0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

}
