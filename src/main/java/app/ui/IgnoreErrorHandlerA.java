package app.ui;

/**
 * Coroutine exception handler that swallows every uncaught exception; its handler method has an
 * empty body.
 */
public final class IgnoreErrorHandlerA extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public IgnoreErrorHandlerA() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
