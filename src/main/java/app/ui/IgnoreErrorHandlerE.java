package app.ui;

/**
 * Coroutine exception handler that swallows every uncaught exception; its handler method has an
 * empty body.
 */
public final class IgnoreErrorHandlerE extends coroutines.ContextElementBase implements kotlinx.coroutines.z_2 {
    public IgnoreErrorHandlerE() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    @Override
    public final void n(coroutines.CoroutineScopeChain context, Throwable exception) {
    }
}
