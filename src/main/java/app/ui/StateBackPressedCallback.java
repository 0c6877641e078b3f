/*
 * A back-press handler bound to one PowerStateBinding. Each back press performs a click on
 * vpnMenu, so back does whatever that view's click listener does.
 */
package app.ui;

import com.fenvatra.tool.proxy.databinding.PowerStateBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateBackPressedCallback extends Lambda implements Function1 {
    public final PowerStateBinding binding;
    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        // callOnClick calls the attached listener directly, with no sound or pressed-state
        // feedback, and does nothing when no listener is set.
        binding.vpnMenu.callOnClick();
        return Unit.INSTANCE;
    }
    public StateBackPressedCallback(PowerStateBinding binding) {
        super(1);
        this.binding = binding;
    }
}
