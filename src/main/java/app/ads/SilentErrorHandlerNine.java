package app.ads;

import coroutines.ContextElementBase;
import coroutines.CoroutineScopeChain;

/**
 * Coroutine exception handler that swallows every error.
 */
public final /* synthetic */ class SilentErrorHandlerNine extends ContextElementBase implements kotlinx.coroutines.z_2 {
    public SilentErrorHandlerNine() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    @Override
    public final void n(CoroutineScopeChain context, Throwable error) {
        // Exceptions are ignored.
    }
}
