// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: its logging.
package onesignal;

import android.util.Log;

public final class Logging {

    /**
     * The most verbose level that is written.
     */
    public static LogLevel logLevel = LogLevel.DEBUG;

    /**
     * Writes the message to android.util.Log when the set level allows its level.
     */
    public static void log(LogLevel level, String message) {
        if (level.compareTo(logLevel) <= 0) {
            Log.println(level == LogLevel.VERBOSE ? Log.VERBOSE : Log.DEBUG, "OneSignal", message);
        }
    }
}
