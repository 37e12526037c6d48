// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the initialisation state.
package J3;

public enum a_2 {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
