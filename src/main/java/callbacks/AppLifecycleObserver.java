/*
 * Turns process-wide lifecycle events into MusicService commands, each sent as a startService
 * intent with the action under the extra "ACTION". The preference file named after the package is
 * read again on every event, so a change to "music" takes effect at the next start or stop without
 * registering anything anew.
 */
package callbacks;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elnerex.MusicService;

/**
 * Follows the whole app's foreground and background. While "music" is 1, going to the background
 * pauses the music and coming back plays it on from where it stopped.
 */
public final class AppLifecycleObserver implements LifecycleEventObserver {

    public final Application application;

    public AppLifecycleObserver(Application application) {
        this.application = application;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START maps to PLAY and ON_STOP to PAUSE; every other event maps to null, which sends
        // nothing.
        String action = event == Lifecycle.Event.ON_START ? "PLAY" : event == Lifecycle.Event.ON_STOP ? "PAUSE" : null;
        // A missing "music" key reads as 0, so with the setting off or never set no intent is sent
        // at all.
        if (action != null && this.application.getSharedPreferences(this.application.getPackageName(), 0).getInt("music", 0) == 1) {
            Intent intent = new Intent(this.application, MusicService.class);
            intent.putExtra("ACTION", action);
            this.application.startService(intent);
        }
    }
}
