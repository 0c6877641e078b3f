/*
 * Coroutine exception handler stored under CoroutineExceptionHandler.Key, so any context that
 * includes it sends uncaught exceptions to handleException, whose empty body neither logs nor
 * rethrows them.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ConErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ConErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Failures are ignored.
    }
}
