/*
 * A coroutine body that, when run, calls a stored two-argument function with a stored scope and
 * the Integer 1. create copies both stored values into a fresh instance bound to the given
 * continuation, and invoke builds such an instance and runs it at once with Unit. invokeSuspend
 * first rethrows any failure carried in its resumed result, so the function is called only on
 * success.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.fenvatra.tool.proxy.ads.ADRepository$getAdResult$2$invokeSuspend$$inlined$lifecycleNav$1$3$2", f = "ADRepository.kt", l = {}, m = "invokeSuspend")
public final class AdResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope scope;

    public AdResultContinuation(Continuation continuation, Function2 suspendFunction, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.callback = suspendFunction;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AdResultContinuation(continuation, this.callback, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdResultContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.scope, new Integer(1));
        return Unit.INSTANCE;
    }
}
