package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class ErrorLoggingHandler extends xb.a_2 implements kotlinx.coroutines.z_2 {
    /**
     * Same context key as the other handlers, so installing this one replaces any earlier handler
     * in the context.
     */
    public ErrorLoggingHandler() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    /**
     * Despite the class name, nothing is logged here; the throwable is dropped.
     */
    @Override
    public final void n(xb.f_2 context, Throwable th) {
    }
}
