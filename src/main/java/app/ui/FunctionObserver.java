package app.ui;

/**
 * Observer that forwards each value to a function; two wrappers are equal when they wrap equal
 * functions.
 */
public final class FunctionObserver implements androidx.lifecycle.w_2, app.ads.util.ObserverWrapper {
    public final functions.Function1 function;

    @Override
    public final functions.Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // An equal object must be both an observer and a wrapper, so a matching function alone is
        // not enough.
        if (!(obj instanceof androidx.lifecycle.w_2) || !(obj instanceof app.ads.util.ObserverWrapper)) {
            return false;
        }
        return app.ads.util.Intrinsics.areEqual(this.function, ((app.ads.util.ObserverWrapper) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        // Hashes by the function, consistent with equals.
        return this.function.hashCode();
    }

    public FunctionObserver(app.ui.ErrorSnackbarHandler function) {
        this.function = function;
    }
}
