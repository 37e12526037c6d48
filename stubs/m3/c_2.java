// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: its logging.
package m3;

import android.util.Log;

import j3.a_2;

public final class c_2 {

    /**
     * The most verbose level that is written.
     */
    public static a_2 g = a_2.DEBUG;

    /**
     * Writes the message to android.util.Log when the set level allows its level.
     */
    public static void d(a_2 level, String message) {
        if (level.compareTo(g) <= 0) {
            Log.println(level == a_2.VERBOSE ? Log.VERBOSE : Log.DEBUG, "OneSignal", message);
        }
    }
}
