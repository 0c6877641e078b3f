package app.ui;

import databinding.PowerStateBinding;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Back press is routed to the back button's click handler, so both paths behave the same way.
 */
public final class StateBackPressedCallback extends Lambda implements Function1 {
    public final PowerStateBinding binding;
    @Override
    public final Object invoke(Object o) {
        Intrinsics.e((androidx.activity.OnBackPressedCallback) o, "$this$addCallback");
        binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
    public StateBackPressedCallback(PowerStateBinding binding) {
        super(1);
        this.binding = binding;
    }
}
