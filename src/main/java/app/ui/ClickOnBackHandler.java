/*
 * Back-press handler body: invoking it with the OnBackPressedCallback turns a Back press into a
 * programmatic click on the binding's vpnMenu view, then returns Unit.
 */
package app.ui;

public final class ClickOnBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.fenvatra.tool.proxy.databinding.PowerPrivacyBinding binding;

    @Override
    public final Object invoke(Object callback) {
        // Fails fast on a null callback argument; an argument of another type fails the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        this.binding.vpnMenu.callOnClick();
        return kotlin.Unit.INSTANCE;
    }

    public ClickOnBackHandler(com.fenvatra.tool.proxy.databinding.PowerPrivacyBinding binding) {
        super(1);
        this.binding = binding;
    }
}
