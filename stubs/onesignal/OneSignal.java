// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the SDK object.
package onesignal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK object: instance is the SDK instance, made on first use.
 */
public final class OneSignal {

    public static final Lazy<OneSignalImpl> instance = LazyKt.lazy(OneSignalImpl::new);
}
