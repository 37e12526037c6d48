// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the debug part, whose log level MyApp sets in m3.c_2.
package k3;

public final class a_2 {
}
