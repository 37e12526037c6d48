// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the log levels, most verbose last.
package onesignal;

public enum LogLevel {
    DEBUG,
    VERBOSE
}
