/*
 * Checks the start flow at three points. The first test builds StartActivity and relies on real
 * time: it sleeps between looper runs until a next screen is started, while the paused
 * choreographer drives the progress animation. The second feeds hand-built OkHttp responses
 * straight to StartRequestCallback, so no network is touched, and checks which screen each status
 * opens. The third checks the Custom Tabs intent that WebActivity sends during setup.
 */
package com.elnerex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import callback.StartRequestCallback;

import java.time.Duration;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startShowsProgressThenOpensMenuWhenRequestFails() throws Exception {
        // Paused, the choreographer draws one frame for each step of the clock: the first frame
        // starts the progress animation, the second comes halfway through its 7 s.
        ShadowChoreographer.setPaused(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // 3500 ms is half of the 7 s animation, so progress should be near 50. The open range from
        // 40 to 60 leaves room for frame timing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        int progress = start.progressBar.getProgress();
        assertTrue("progress " + progress, progress > 40 && progress < 60);
        // The label shows the bar's value followed by a percent sign, e.g. "50%".
        assertEquals(progress + "%", start.label.getText().toString());

        Intent next = null;
        // Polls up to 200 times with 50 ms sleeps, about 10 s of real time. idle() runs whatever
        // has been posted to the main looper without moving its clock.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(start).getNextStartedActivity();
        }
        // The menu is the screen the test name ties to a failed request.
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // StartActivity must be finishing once it has opened the next screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void responseStatusPicksWebPageOrMenu() {
        // A 200 status leads to the web page, and 503 leads to the menu.
        assertNextScreen(200, WebActivity.class);
        assertNextScreen(503, MenuActivity.class);
    }

    private static void assertNextScreen(int code, Class<?> screen) {
        // A fresh plain Activity serves as the host the callback starts the next screen from, and
        // it is expected to finish.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // OkHttp's Response.Builder throws unless request, protocol, code and message are all set.
        // The body is empty, with no media type.
        Response response = new Response.Builder().request(new Request.Builder().url("https://start.example/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("status").body(ResponseBody.Companion.create("", null)).build();
        // The Call argument is null, so this passes only while onResponse does not use it.
        new StartRequestCallback(activity).onResponse(null, response);
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webActivityOpensCustomTabAndClosesOnReturn() {
        // setup() alone makes WebActivity start the tab and finish, with no user step.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        Intent tab = shadowOf(web).getNextStartedActivity();
        // Pinned to Chrome's package, so the tab is not offered to other browsers.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Uri.parse("https://web.example/"), tab.getData());
        // An opaque ARGB colour. The default 0 would mean the extra is missing.
        assertEquals(0xFF336699, tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        // Using -1 as the default tells a missing extra apart from any real constant.
        assertEquals(CustomTabsIntent.NO_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
        assertEquals(CustomTabsIntent.SHARE_STATE_OFF, tab.getIntExtra(CustomTabsIntent.EXTRA_SHARE_STATE, -1));
        assertTrue(web.isFinishing());
        // The static flag stays false through setup.
        assertFalse(WebActivity.customTabOpened);
    }
}
