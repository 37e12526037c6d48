/*
 * Drives the app's screens one after another. start() resolves the launch intent, builds the
 * activity it names, and lets real and looper time run until the screen goes quiet. It then hands
 * the screen to show() and follows the next intent that screen started. show() prints the text
 * that collectWords finds in the visible view tree and draws the decor view into a PNG. The paused
 * choreographer, set once, holds for every screen, so frames come only as idleFor moves the clock.
 * The chain ends at the first screen that starts no activity.
 */
package com.elnerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as a tap on its icon does, under Robolectric: MyApp and the manifest's provider,
 * then the launcher activity and each activity that it starts in turn. Each screen's visible
 * words are printed and its picture written to target/screens/. Left out of the default test run:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Frames come as the clock moves, not all at once.
        ShadowChoreographer.setPaused(true);
        // Run by hand before any activity is built, as the manifest provider would run at process
        // start, so the process lifecycle is set up before the first screen appears.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elnerex.lifecycle-process");
        // Null when the package has no launcher activity, and then the loop builds no screen at
        // all.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elnerex");
        for (int screen = 1; intent != null; screen++) {
            // setup() takes the activity through create, start, resume and visible. Passing the
            // intent lets the activity read its launch extras. asSubclass throws
            // ClassCastException if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Real time passes for the screen's requests and timers; its clock keeps pace.
            int waited = 0;
            // Each round moves the main looper 100 ms and sleeps 100 ms, so background threads get
            // real time to post their results. The do-while gives every screen at least one round.
            // It stops after 300 rounds (about 30 s), when the activity finishes, or when the
            // looper reports a zero next task time, meaning nothing is scheduled.
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            } while (++waited < 300 && !activity.isFinishing()
                    && !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
            // Shown before the next intent is read, so a screen that finishes itself is still
            // captured as it last looked.
            show(screen, activity);
            // Takes the oldest intent this activity started, and only that one is followed. Null
            // ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Needs the decor view already laid out, since createBitmap rejects a zero width or height.
     */
    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder words = new StringBuilder();
        collectWords(root, words);
        // Prints e.g. "Screen 1, StartActivity: [50%]", with each text in brackets after a space.
        System.out.println("Screen " + screen + ", " + activity.getClass().getSimpleName() + ":" + words);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory: screen 2 showing MenuActivity gives
        // target/screens/2-MenuActivity.png. Because the screen number grows, a repeated activity
        // does not overwrite an earlier picture within a run.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs returns false once the folder exists, and the result is not needed.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    /**
     * Walks the tree depth-first, parent before children, appending each visible non-empty text.
     */
    private static void collectWords(View view, StringBuilder words) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden group is
        // skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Also catches TextView subclasses such as Button and EditText. A hint is not text, so an
        // empty field adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            words.append(" [").append(((TextView) view).getText()).append(']');
        }
        // Children are visited in index order, so their words appear in that order in the output.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
