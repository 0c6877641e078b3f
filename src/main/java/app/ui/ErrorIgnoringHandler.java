/*
 * A context element under the CoroutineExceptionHandler key whose handleException body is empty.
 * Adding it to a context replaces any earlier handler with that key.
 */
package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class ErrorIgnoringHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public ErrorIgnoringHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
