package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import xb.AbstractCoroutineContextElement;
import xb.CoroutineContext;

/**
 * Coroutine exception handler that ignores every failure.
 */
public final class ErrorHandlerFallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorHandlerFallback() {
        super(CoroutineExceptionHandler.Key.r);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Failures are ignored.
    }
}
