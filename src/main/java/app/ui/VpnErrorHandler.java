/*
 * Coroutine exception handler stored under CoroutineExceptionHandler.Key, so a context that
 * includes it sends uncaught exceptions to handleException, whose empty body drops them.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class VpnErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public VpnErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Failures are ignored.
    }
}
