package app.ui;

/**
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed
 * straight to the function.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the wrapped function, so two adapters around the same function
        // compare equal; an object that is not both an Observer and a FunctionAdapter is never
        // equal.
        if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(app.ui.ErrorSnackbarHandler function) {
        this.function = function;
    }
}
