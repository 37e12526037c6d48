/*
 * Robolectric tests of the menu, settings and statistics screens and of MusicService. They check
 * started activities and services, stored preferences, row visibility and click sounds.
 * Preferences are written with commit before each activity is built, because the screens read them
 * while starting.
 */
package com.elnerex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Every media source gets a length of 1000 ms, so MediaPlayer.create succeeds and playback
        // can start and advance under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The same preference file, named after the package, that the app code reads.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.elnerex", 0);
    }

    @Test
    public void menuRowsOpenTheirScreensWithClickSoundOnlyWhenOn() {
        prefs.edit().putInt("klik", 1).commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        int[] rows = {R.id.play, R.id.settings, R.id.statistics};
        Class<?>[] screens = {GameActivity.class, SettingsActivity.class, StatisticActivity.class};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // menu.mediaPlayer is checked after every click, so each row must leave a playing
            // player there.
            assertTrue(menu.mediaPlayer.isPlaying());
        }

        prefs.edit().putInt("klik", 0).commit();
        // A fresh menu reads klik as 0 while starting.
        MenuActivity quiet = Robolectric.buildActivity(MenuActivity.class).setup().get();
        quiet.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(quiet).getNextStartedActivity().getComponent().getClassName());
        // With the sound off no player is created, so the field stays null.
        assertNull(quiet.mediaPlayer);
    }

    @Test
    public void settingsRowsStoreShowAndSendTheirState() {
        // With music at 1 the settings screen sends PLAY and shows the music-on row when it
        // starts; klik is never set in this test and reads as off.
        prefs.edit().putInt("music", 1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("PLAY", nextMusicAction());
        assertShown(settings, R.id.music_on, R.id.music_off);
        assertShown(settings, R.id.click_off, R.id.click_on);

        // Tapping the off row turns the sound on: it stores 1, swaps to the on row, and that tap
        // already plays the click.
        settings.findViewById(R.id.click_off).performClick();
        assertEquals(1, prefs.getInt("klik", 0));
        assertEquals(1, settings.clickMode);
        assertShown(settings, R.id.click_on, R.id.click_off);
        assertTrue(settings.mediaPlayer.isPlaying());

        // Tapping the on row stores 0 and leaves the player as it was.
        settings.findViewById(R.id.click_on).performClick();
        assertEquals(0, prefs.getInt("klik", 1));
        assertEquals(0, settings.clickMode);
        assertShown(settings, R.id.click_off, R.id.click_on);

        // Each music row sends one service intent, read in order by nextMusicAction.
        settings.findViewById(R.id.music_on).performClick();
        assertEquals(0, prefs.getInt("music", 1));
        assertEquals(0, settings.musicEnabled);
        assertShown(settings, R.id.music_off, R.id.music_on);
        assertEquals("STOP", nextMusicAction());

        settings.findViewById(R.id.music_off).performClick();
        assertEquals(1, prefs.getInt("music", 0));
        assertEquals(1, settings.musicEnabled);
        assertShown(settings, R.id.music_on, R.id.music_off);
        assertEquals("PLAY", nextMusicAction());

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    private static String nextMusicAction() {
        // Takes the oldest queued service start; if none is queued, intent is null and the test
        // fails on getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("ACTION");
    }

    private static void assertShown(Activity activity, int shown, int hidden) {
        assertEquals(View.VISIBLE, activity.findViewById(shown).getVisibility());
        assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
    }

    @Test
    public void musicServicePlaysPausesInPlaceAndStops() {
        // The service is only created here; each send then delivers an onStartCommand with its own
        // intent.
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MusicService service = controller.get();
        send(controller, "PLAY");
        assertTrue(service.mediaPlayer.isPlaying());
        // 300 ms of looper time lets the shadow player advance, so the paused position is above 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));

        send(controller, "PAUSE");
        int pausedAt = service.mediaPlayer.getCurrentPosition();
        assertFalse(service.mediaPlayer.isPlaying());
        assertTrue(pausedAt > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // While paused, time passing must not move the position.
        assertEquals(pausedAt, service.mediaPlayer.getCurrentPosition());

        send(controller, "PLAY");
        assertTrue(service.mediaPlayer.isPlaying());
        // STOP both halts playback and makes the service stop itself.
        send(controller, "STOP");
        assertFalse(service.mediaPlayer.isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static void send(ServiceController<MusicService> controller, String action) {
        // Every command uses flags 0 and start id 1.
        controller.withIntent(new Intent().putExtra("ACTION", action)).startCommand(0, 1);
    }

    @Test
    public void statisticsShowsCountsAboveOneAndTheCounterRow() {
        // igri1 is 2 and its row shows, igri2 is 1 and its row hides, and counter 3 makes game 3's
        // row visible while game 4's stays hidden.
        prefs.edit().putInt("igri1", 2).putInt("igri2", 1).putInt("counter", 3).putInt("klik", 1).commit();
        StatisticActivity statistics = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.game1_row).getVisibility());
        assertEquals("2", ((TextView) statistics.findViewById(R.id.game1_count)).getText().toString());
        assertEquals(View.GONE, statistics.findViewById(R.id.game2_row).getVisibility());
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.game3_row).getVisibility());
        assertEquals(View.GONE, statistics.findViewById(R.id.game4_row).getVisibility());

        statistics.findViewById(R.id.back).performClick();
        // The back row starts the sound before finishing, so the player is still playing when the
        // screen is finishing.
        assertTrue(statistics.mediaPlayer.isPlaying());
        assertTrue(statistics.isFinishing());
    }
}
