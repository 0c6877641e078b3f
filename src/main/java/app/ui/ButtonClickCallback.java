/*
 * Back-press handler that receives the OnBackPressedCallback as its only argument and answers the
 * press by simulating a click on the VPN menu view of the connect binding it holds.
 */
package app.ui;

import com.fenvatra.tool.proxy.databinding.ConnectBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ButtonClickCallback extends Lambda implements Function1 {

    public final ConnectBinding binding;

    public ButtonClickCallback(ConnectBinding connectBinding) {
        super(1);
        this.binding = connectBinding;
    }

    @Override
    public Object invoke(Object callback) {
        // Any argument that is not an OnBackPressedCallback fails this cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        binding.vpnMenu.callOnClick();
        return Unit.INSTANCE;
    }
}
