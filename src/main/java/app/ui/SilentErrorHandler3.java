package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Context element under CoroutineExceptionHandler.Key.r. Failures it receives leave no trace.
 */
public final class SilentErrorHandler3 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentErrorHandler3() {
        super(CoroutineExceptionHandler.Key);
    }
    // Uncaught coroutine exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
