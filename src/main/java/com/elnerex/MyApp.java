package com.elnerex;

import C2.b_2;

import J3.m_2;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppLifecycleObserver;
import callbacks.StartupJob;

import h1.e_2;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import r2.c_2;

/**
 * Application start-up runs in this order: lifecycle observer, OneSignal logging and
 * initialization, then a background startup job.
 */
public final class MyApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        // OneSignal: verbose logging, then initWithContext(context, appId)
        c_2.a_4.getClass();
        Lazy lazyInstance = c_2.b;
        k3.a_2 debug = ((J3.k) (r2.a_2) lazyInstance.getValue()).e;
        j3.a_2 verbose = j3.a_2.VERBOSE;
        debug.getClass();
        Intrinsics.checkNotNullParameter(verbose, "value");
        m3.c_2.g = verbose;
        J3.k instance = (J3.k) (r2.a_2) lazyInstance.getValue();
        instance.getClass();
        j3.a_2 debugLevel = j3.a_2.DEBUG;
        m3.c_2.d(debugLevel,
                "Calling deprecated initWithContext(context: " + this + ", appId: YOUR_ONESIGNAL_APP_ID)");
        b_2.a_4.getClass();
        b_2.d();
        Object initLock = instance.o;
        boolean alreadyStarted;
        // Only the first caller moves the state to IN_PROGRESS. Callers during IN_PROGRESS or
        // after SUCCESS just log. A FAILED state lets a later call try again.
        synchronized (initLock) {
            J3.a_2 state = instance.b;
            state.getClass();
            alreadyStarted = state == J3.a_2.IN_PROGRESS || state == J3.a_2.SUCCESS;
            if (alreadyStarted) {
                m3.c_2.d(debugLevel, "initWithContext: SDK already initialized or in progress");
            } else {
                instance.c = new IllegalStateException("OneSignal initWithContext failed.");
                instance.b = J3.a_2.IN_PROGRESS;
                instance.a = CompletableDeferredKt.CompletableDeferred((Job) null);
            }
        }
        if (!alreadyStarted) {
            try {
                // Any exception marks the state FAILED and is rethrown, so application start-up
                // fails with it.
                instance.e(this);
            } catch (Exception exception) {
                IllegalStateException initFailure = instance.c;
                if (initFailure != null) {
                    ExceptionsKt.addSuppressed(initFailure, exception);
                }
                instance.d(J3.a_2.FAILED);
                throw exception;
            }
            e_2.L(true, new m_2(instance, this, "YOUR_ONESIGNAL_APP_ID", null));
        }

        // Launched on every start, whether or not initialization ran in this call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StartupJob(2, null));
    }
}
