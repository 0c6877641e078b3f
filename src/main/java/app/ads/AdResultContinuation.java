package app.ads;

import continuations.DebugMetadata;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.SuspendFunction;
import app.ads.util.Dispatchers;

/**
 * Coroutine body that calls the callback with the scope and result 1.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.ads.ADRepository$getAdResult$2$invokeSuspend$$inlined$lifecycleNav$1$3$2", f = "ADRepository.kt", l = {}, m = "invokeSuspend")
public final class AdResultContinuation extends SuspendLambda implements SuspendFunction {
    public final /* synthetic */ SuspendFunction callback;
    public final /* synthetic */ kotlinx.coroutines.b0_2 scope;

    public AdResultContinuation(Continuation continuation, SuspendFunction suspendFunction, kotlinx.coroutines.b0_2 scope) {
        super(2, continuation);
        this.callback = suspendFunction;
        this.scope = scope;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new AdResultContinuation(continuation, this.callback, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdResultContinuation) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, so the callback never runs after an
        // error.
        Dispatchers.throwOnFailure(obj);
        this.callback.invoke(this.scope, new Integer(1));
        return Unit.a;
    }
}
