// Stand-in for the OneSignal push SDK, whose service cannot be reached from here.
package onesignal;

public final class PreInitStep {

    /**
     * A step that MyApp takes before the initialisation lock; the code does not show its purpose,
     * so the stand-in does nothing.
     */
    public static void run() {
    }
}
