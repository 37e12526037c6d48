// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the background initialisation.
package J3;

import android.content.Context;

/**
 * The initialisation that runs in the background after initWithContext: it ends in SUCCESS. The
 * last argument is the SDK's continuation slot, which the stand-in does not use.
 */
public final class m_2 implements Runnable {

    public final k instance;
    public final Context context;
    public final String appId;

    public m_2(k instance, Context context, String appId, Object continuation) {
        this.instance = instance;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public void run() {
        m3.c_2.d(j3.a_2.DEBUG, "initWithContext: SDK initialized with appId " + this.appId);
        this.instance.d(a_2.SUCCESS);
    }
}
