package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class ErrorLoggingHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    /**
     * Same context key as the other handlers, so installing this one replaces any earlier handler
     * in the context.
     */
    public ErrorLoggingHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    /**
     * Despite the class name, nothing is logged here; the throwable is dropped.
     */
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
    }
}
