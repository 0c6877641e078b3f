package app.ads;

import coroutines.ContextElementBase;
import coroutines.CoroutineScopeChain;

/**
 * Coroutine exception handler that swallows every error so a failed job does not crash the app.
 */
public final /* synthetic */ class SilentErrorHandlerOne extends ContextElementBase implements kotlinx.coroutines.z_2 {
    public SilentErrorHandlerOne() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    @Override
    public final void n(CoroutineScopeChain context, Throwable error) {
        // Exceptions are ignored.
    }
}
