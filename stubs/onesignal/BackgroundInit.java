// Stand-in for the OneSignal push SDK, whose service cannot be reached from here: the background initialisation.
package onesignal;

import android.content.Context;

/**
 * The initialisation that runs in the background after initWithContext: it ends in SUCCESS. The
 * last argument is the SDK's continuation slot, which the stand-in does not use.
 */
public final class BackgroundInit implements Runnable {

    public final OneSignalImpl instance;
    public final Context context;
    public final String appId;

    public BackgroundInit(OneSignalImpl instance, Context context, String appId, Object continuation) {
        this.instance = instance;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public void run() {
        Logging.log(LogLevel.DEBUG, "initWithContext: SDK initialized with appId " + this.appId);
        this.instance.setInitState(InitState.SUCCESS);
    }
}
