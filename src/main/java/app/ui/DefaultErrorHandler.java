package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class DefaultErrorHandler extends xb.a_2 implements kotlinx.coroutines.z_2 {
    public DefaultErrorHandler() {
        // Uses the same context key as the other handlers, so at most one of them is active in a
        // context.
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    /**
     * Empty on purpose: uncaught coroutine exceptions are discarded.
     */
    @Override
    public final void n(xb.f_2 context, Throwable th) {
    }
}
