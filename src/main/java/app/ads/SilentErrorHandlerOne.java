package app.ads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that swallows every error so a failed job does not crash the app.
 */
public final /* synthetic */ class SilentErrorHandlerOne extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public SilentErrorHandlerOne() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // Exceptions are ignored.
    }
}
