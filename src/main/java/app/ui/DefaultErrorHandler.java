/*
 * A context element registered under the CoroutineExceptionHandler key. Combining it into a
 * context replaces any earlier element with that key, and its handleException does nothing.
 */
package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class DefaultErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public DefaultErrorHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
