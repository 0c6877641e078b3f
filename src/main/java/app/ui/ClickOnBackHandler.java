package app.ui;

/**
 * Back-press callback that reuses the back button's click handling, including its debounce.
 */
public final class ClickOnBackHandler extends app.ads.util.ShowNativeLambdaBase implements functions.Function1 {
    public final databinding.PowerPrivacyBinding binding;

    @Override
    public final Object invoke(Object obj) {
        app.ads.util.Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        this.binding.backButton.callOnClick();
        return core.Unit.INSTANCE;
    }

    public ClickOnBackHandler(databinding.PowerPrivacyBinding binding) {
        super(1);
        this.binding = binding;
    }
}
