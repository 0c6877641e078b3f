package app.ui;

import databinding.ConnectBinding;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Back press handler that acts as a tap on the connect button.
 */
public final class ButtonClickCallback extends Lambda implements Function1 {

    public final ConnectBinding binding;

    public ButtonClickCallback(ConnectBinding connectBinding) {
        super(1);
        this.binding = connectBinding;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        binding.btnConnect.callOnClick();
        return Unit.a;
    }
}
