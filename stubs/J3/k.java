// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the SDK instance.
package J3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The SDK instance: e its debug part, o the lock over the initialisation, b the initialisation
 * state, c the failure to report, a the deferred that completes when initialisation ends.
 */
public final class k implements r2.a_2 {

    public final k3.a_2 e = new k3.a_2();
    public final Object o = new Object();
    public a_2 b = a_2.NOT_STARTED;
    public IllegalStateException c;
    public CompletableDeferred<a_2> a;
    public Context context;

    /**
     * The essentials of initialisation: keeps the application context.
     */
    public void e(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Sets the initialisation state, and ends the wait for it.
     */
    public void d(a_2 state) {
        synchronized (this.o) {
            this.b = state;
        }
        this.a.complete(state);
    }

    /**
     * Asks for the notification permission. With no prompt to show here, it answers whether the
     * app holds POST_NOTIFICATIONS.
     */
    public boolean requestPermission() {
        boolean granted = this.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        m3.c_2.d(j3.a_2.DEBUG, "requestPermission: " + granted);
        return granted;
    }
}
