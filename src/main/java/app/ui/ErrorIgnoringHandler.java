package app.ui;

// Coroutine exception handler that swallows every uncaught exception.
public final class ErrorIgnoringHandler extends xb.a_2 implements kotlinx.coroutines.z_2 {
    /**
     * The key passed to super identifies this element as the coroutine exception handler within a
     * coroutine context.
     */
    public ErrorIgnoringHandler() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    /**
     * Deliberately empty, so a failing coroutine under this handler ends silently and nothing
     * reaches the thread's default handler.
     */
    @Override
    public final void n(xb.f_2 context, Throwable th) {
    }
}
