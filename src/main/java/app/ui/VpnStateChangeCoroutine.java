package app.ui;

import android.os.Bundle;

import app.binding.FragmentVpnBinding;
import app.util.ClickDebounce;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

@zb.e_2(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class VpnStateChangeCoroutine extends zb.i_2 implements ec.p_2 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnStateChangeCoroutine(xb.d_2 continuation, PowerVPNFragment powerVPNFragment, FragmentVpnBinding fragmentVpnBinding) {
        super(2, continuation);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final xb.d_2<sb.l_2> a(Object obj, xb.d_2<?> continuation) {
        // Creates a fresh instance that reuses the same fragment and binding.
        return (xb.d_2<sb.l_2>) (xb.d_2) new VpnStateChangeCoroutine(continuation, this.fragment, this.binding);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((VpnStateChangeCoroutine) (Object) a((kotlinx.coroutines.b0_2) obj, (xb.d_2) obj2)).c(sb.l_2.a);
    }

    @Override
    public final Object c(Object obj) {
        fc.v_2.q(obj);
        PowerVPNFragment powerVPNFragment = this.fragment;
        // The UI is reset before navigating so the screen is already correct if the user returns
        // to it.
        PowerVPNFragment.showDisconnected(this.binding, powerVPNFragment);
        Bundle bundle = new Bundle();
        // STATE_TYPE 0 is read by the destination; keep this key and value in step with that
        // screen.
        bundle.putInt("STATE_TYPE", 0);
        ba.h_2.c(powerVPNFragment).h(R.id.fragment_state, bundle, ClickDebounce.navOptions);
        // 8 is View.GONE, so the hidden progress view takes no layout space.
        this.binding.progressView.setVisibility(8);
        return sb.l_2.a;
    }
}
