// Stand-in for the OneSignal push SDK, whose service cannot be reached from here.
package C2;

public final class b_2 {

    public static final b_2 a_4 = new b_2();

    /**
     * A step that MyApp takes before the initialisation lock; the code does not show its purpose,
     * so the stand-in does nothing.
     */
    public static void d() {
    }
}
