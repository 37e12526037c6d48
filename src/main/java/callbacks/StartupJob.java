/*
 * A hand-written state machine that follows the Kotlin coroutine contract. invoke builds a fresh
 * job and runs invokeSuspend on it, and label records whether the await has already been started.
 * On the first run label becomes 1 before awaiting. If the await suspends, COROUTINE_SUSPENDED is
 * returned and the runtime later calls invokeSuspend again, which skips straight to
 * requestPermission.
 */
package callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import onesignal.OneSignal;
import onesignal.OneSignalImpl;

/**
 * The background job that MyApp launches at every start, a suspend lambda written in Java: it
 * waits for the push SDK's initialisation, then asks it to request the notification permission.
 */
public final class StartupJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private int label;

    public StartupJob(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resumption that carries a failure, such as an exception from the await, is rethrown
        // here before any work is done.
        ResultKt.throwOnFailure(result);
        OneSignalImpl instance = OneSignal.instance.getValue();
        if (this.label == 0) {
            // label must change before the await: when the job is resumed, the second call sees 1
            // and does not await again.
            this.label = 1;
            Object initialised = instance.initCompletion.await(this);
            // If the await completed at once, control falls through and requestPermission runs
            // within this same call.
            if (initialised == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return initialised;
            }
        }
        instance.requestPermission();
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Arity 2 matches Function2; the casts only bridge the generic types, and value is ignored
        // because the job uses no scope.
        return (Continuation<Unit>) (Continuation<?>) new StartupJob(2, (Continuation<Object>) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new StartupJob(2, (Continuation<Object>) (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }
}
