// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the initialisation state.
package onesignal;

public enum InitState {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
