/*
 * A one-argument function for back-press registration. It casts its argument to an
 * OnBackPressedCallback, checks that it is non-null, and returns Unit without doing anything else.
 * INSTANCE is the shared copy.
 */
package app.ui;

public final class BackPressNoOpHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BackPressNoOpHandler INSTANCE = new BackPressNoOpHandler();

    public BackPressNoOpHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        return kotlin.Unit.INSTANCE;
    }
}
