// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the SDK object.
package r2;

import J3.k;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK object: a_4 is the object itself, b the SDK instance, made on first use.
 */
public final class c_2 {

    public static final c_2 a_4 = new c_2();
    public static final Lazy<a_2> b = LazyKt.lazy(k::new);
}
