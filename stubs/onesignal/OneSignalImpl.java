// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the SDK instance.
package onesignal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The SDK instance: initLock guards the initialisation, initState is its state, initFailure the
 * failure to report, initCompletion the deferred that completes when initialisation ends.
 */
public final class OneSignalImpl {

    public final Object initLock = new Object();
    public InitState initState = InitState.NOT_STARTED;
    public IllegalStateException initFailure;
    public CompletableDeferred<InitState> initCompletion;
    public Context context;

    /**
     * The essentials of initialisation: keeps the application context.
     */
    public void initEssentials(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Sets the initialisation state, and ends the wait for it.
     */
    public void setInitState(InitState state) {
        synchronized (this.initLock) {
            this.initState = state;
        }
        this.initCompletion.complete(state);
    }

    /**
     * Asks for the notification permission. With no prompt to show here, it answers whether the
     * app holds POST_NOTIFICATIONS.
     */
    public boolean requestPermission() {
        boolean granted = this.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        Logging.log(LogLevel.DEBUG, "requestPermission: " + granted);
        return granted;
    }
}
