// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the SDK instance's interface.
package r2;

/**
 * The push SDK instance, as MyApp reaches it through c_2.b.
 */
public interface a_2 {
}
