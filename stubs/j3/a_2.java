// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the log levels, most verbose last.
package j3;

public enum a_2 {
    DEBUG,
    VERBOSE
}
