package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

@zb.e_2(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment$initView$lambda$5$lambda$4$$inlined$lifecycleNav$1$3$2", f = "PowerNetScanFragment.kt", l = {}, m = "invokeSuspend")
public final class NetScanAdShowCoroutine extends zb.i_2 implements ec.p_2 {
    public final PowerNetScanFragment fragment;

    public NetScanAdShowCoroutine(xb.d_2 continuation, PowerNetScanFragment powerNetScanFragment) {
        super(2, continuation);
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final xb.d_2<sb.l_2> a(Object obj, xb.d_2<?> continuation) {
        // Creates a fresh instance that reuses the same fragment.
        return (xb.d_2<sb.l_2>) (xb.d_2) new NetScanAdShowCoroutine(continuation, this.fragment);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((NetScanAdShowCoroutine) (Object) a((kotlinx.coroutines.b0_2) obj, (xb.d_2) obj2)).c(sb.l_2.a);
    }

    @Override
    public final Object c(Object obj) {
        fc.v_2.q(obj);
        ADRepository<i6.a_2> aDRepository = AdRegistry.scanAdmob;
        PowerNetScanFragment powerNetScanFragment = this.fragment;
        // O() throws if the fragment has no activity.
        aDRepository.showInterstitial(powerNetScanFragment.O(), new NetScanAdCallback(powerNetScanFragment));
        return sb.l_2.a;
    }
}
