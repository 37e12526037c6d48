// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: its thread helper.
package onesignal;

public final class ThreadUtils {

    /**
     * Runs the job on a new thread. The flag is the SDK's own; the stand-in always starts a thread.
     */
    public static void runOnNewThread(boolean flag, Runnable job) {
        new Thread(job).start();
    }
}
