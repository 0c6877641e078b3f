package app.ui;

public final class IgnoreErrorHandlerC extends coroutines.ContextElementBase implements kotlinx.coroutines.z_2 {
    public IgnoreErrorHandlerC() {
        super(kotlinx.coroutines.z_2.a_2.r);
    }

    @Override
    public final void n(coroutines.CoroutineScopeChain context, Throwable exception) {
    }
}
