package app.ads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that swallows every error.
 */
public final /* synthetic */ class SilentErrorHandlerSeven extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public SilentErrorHandlerSeven() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // Exceptions are ignored.
    }
}
