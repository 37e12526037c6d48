/*
 * Robolectric tests of the app's start: the music commands tied to foreground and background, and
 * the push SDK start-up. The first test drives MenuActivity through its lifecycle and drains the
 * started-service intents after each step. The second waits for the SDK to report SUCCESS, runs
 * MyApp.onCreate again, and polls the OneSignal log tag for the permission request that StartupJob
 * makes.
 */
package com.elnerex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import onesignal.InitState;
import onesignal.OneSignal;
import onesignal.OneSignalImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void backgroundPausesAndForegroundPlaysMusicOnlyWhenOn() {
        Application app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the value is stored before any lifecycle event reads it.
        app.getSharedPreferences("com.elnerex", 0).edit().putInt("music", 1).commit();
        // Installing this provider initialises ProcessLifecycleOwner, the source of the
        // process-wide ON_START and ON_STOP events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elnerex.lifecycle-process");
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        // Setting up the first activity moves the process to started, which yields PLAY.
        assertEquals(Set.of("PLAY"), musicActions(app));

        menu.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only after a short delay once the last activity
        // stops, so the looper is idled for a second before checking for PAUSE.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Set.of("PAUSE"), musicActions(app));
        // Returning to the foreground is reported without delay, so no idling is needed here.
        menu.restart().start().resume();
        assertEquals(Set.of("PLAY"), musicActions(app));

        // With music set to 0, the same round trip must send nothing.
        app.getSharedPreferences("com.elnerex", 0).edit().putInt("music", 0).commit();
        menu.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.restart().start().resume();
        assertEquals(Set.of(), musicActions(app));
    }

    /**
     * The actions sent to MusicService since the last call. Robolectric keeps ProcessLifecycleOwner
     * from earlier tests' apps, each with its own observer, so one event may send several.
     */
    private static Set<String> musicActions(Application app) {
        Set<String> actions = new HashSet<>();
        // Each getNextStartedService call removes one intent from the queue, so a call made
        // without new events returns an empty set.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            assertEquals(MusicService.class.getName(), intent.getComponent().getClassName());
            actions.add(intent.getStringExtra("ACTION"));
        }
        return actions;
    }

    @Test
    public void pushSdkInitialisesOnceAndStartupJobAsksForPermission() throws Exception {
        OneSignalImpl sdk = OneSignal.instance.getValue();
        // Polls at most 100 times every 50 ms, about five seconds, because initialisation runs off
        // the test thread.
        for (int i = 0; i < 100 && sdk.initState != InitState.SUCCESS; i++) {
            Thread.sleep(50);
        }
        assertEquals(InitState.SUCCESS, sdk.initState);
        // The completion object is kept to prove that a second onCreate reuses it instead of
        // starting over.
        Object initialisation = sdk.initCompletion;

        // The permission is granted beforehand, so the request logged below is expected to report
        // true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Clearing the log makes the messages checked below come from this onCreate only.
        ShadowLog.clear();
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertSame(initialisation, sdk.initCompletion);
        assertEquals(InitState.SUCCESS, sdk.initState);
        assertTrue(logged("initWithContext: SDK already initialized or in progress"));
        // The start launches StartupJob in the background.
        for (int i = 0; i < 100 && !logged("requestPermission: true"); i++) {
            Thread.sleep(50);
        }
        assertTrue(logged("requestPermission: true"));
    }

    private static boolean logged(String message) {
        // Messages must match exactly and are looked up under the OneSignal tag only.
        return ShadowLog.getLogsForTag("OneSignal").stream().anyMatch(item -> item.msg.equals(message));
    }
}
