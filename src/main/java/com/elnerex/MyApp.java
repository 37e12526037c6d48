/*
 * Handles process-wide startup: it registers an observer on the whole-process lifecycle, starts
 * the OneSignal SDK once, then launches a startup coroutine on the IO dispatcher. The
 * initialization state is checked and changed under the SDK's lock, so only one caller moves it to
 * IN_PROGRESS. The rest of the setup runs outside the lock.
 */
package com.elnerex;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppLifecycleObserver;
import callbacks.StartupJob;

import kotlin.ExceptionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import onesignal.BackgroundInit;
import onesignal.InitState;
import onesignal.LogLevel;
import onesignal.Logging;
import onesignal.OneSignal;
import onesignal.OneSignalImpl;
import onesignal.PreInitStep;
import onesignal.ThreadUtils;

public final class MyApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this);
        // ProcessLifecycleOwner reports foreground and background for the app as a whole, not for
        // a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        // OneSignal: verbose logging, then initWithContext(context, appId)
        Logging.logLevel = LogLevel.VERBOSE;
        OneSignalImpl instance = OneSignal.instance.getValue();
        LogLevel debugLevel = LogLevel.DEBUG;
        Logging.log(debugLevel,
                "Calling deprecated initWithContext(context: " + this + ", appId: YOUR_ONESIGNAL_APP_ID)");
        PreInitStep.run();
        Object initLock = instance.initLock;
        boolean alreadyStarted;
        synchronized (initLock) {
            InitState state = instance.initState;
            // A FAILED or never-started state lets this call proceed, while IN_PROGRESS or SUCCESS
            // makes it skip all the setup below.
            alreadyStarted = state == InitState.IN_PROGRESS || state == InitState.SUCCESS;
            if (alreadyStarted) {
                Logging.log(debugLevel, "initWithContext: SDK already initialized or in progress");
            } else {
                // The failure exception is prepared up front so that a cause thrown by
                // initEssentials can be attached to it as suppressed.
                instance.initFailure = new IllegalStateException("OneSignal initWithContext failed.");
                instance.initState = InitState.IN_PROGRESS;
                instance.initCompletion = CompletableDeferredKt.CompletableDeferred((Job) null);
            }
        }
        if (!alreadyStarted) {
            try {
                instance.initEssentials(this);
            } catch (Exception exception) {
                IllegalStateException initFailure = instance.initFailure;
                if (initFailure != null) {
                    ExceptionsKt.addSuppressed(initFailure, exception);
                }
                // The state becomes FAILED and the exception is rethrown, so the application's
                // onCreate fails and the background step never starts.
                instance.setInitState(InitState.FAILED);
                throw exception;
            }
            ThreadUtils.runOnNewThread(true, new BackgroundInit(instance, this, "YOUR_ONESIGNAL_APP_ID", null));
        }

        // Launched whatever the SDK state is, in a scope that is not kept, so nothing here cancels
        // it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StartupJob(2, null));
    }
}
