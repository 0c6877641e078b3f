package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;
import xb.AbstractCoroutineContextElement;
import xb.CoroutineContext;

/**
 * Coroutine exception handler that swallows every failure from scan work.
 */
public final class ScanErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ScanErrorHandler() {
        super(CoroutineExceptionHandler.Key.r);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Failures are ignored.
    }
}
