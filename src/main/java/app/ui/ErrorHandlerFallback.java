/*
 * Coroutine exception handler stored under CoroutineExceptionHandler.Key, so a context that
 * contains it hands uncaught exceptions to handleException, which does nothing with them: no
 * logging, no rethrow.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerFallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorHandlerFallback() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Failures are ignored.
    }
}
