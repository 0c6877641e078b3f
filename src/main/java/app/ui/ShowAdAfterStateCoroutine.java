package app.ui;

import androidx.fragment.app.w_2;

import adunit.BannerAd;
import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import databinding.FragmentVpnBinding;
import ec.Function2;
import app.ads.util.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;
import xb.Continuation;
import zb.DebugMetadata;
import zb.SuspendLambda;

/**
 * Coroutine run after a state change: shows the connect interstitial unless skipped, then updates
 * the connected UI.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$4$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowAdAfterStateCoroutine extends SuspendLambda implements Function2 {

    public final w_2 activity;
    public final PowerVPNFragment fragment;
    public final FragmentVpnBinding binding;

    @Override
    public Object invokeSuspend(Object obj) {
        fc.v_2.q(obj);
        // skipConnectAd suppresses the ad but showConnected still runs.
        if (!FragmentFlags.skipConnectAd) {
            ADRepository<BannerAd> repo = AdRegistry.connectAdmob;
            w_2 activity = this.activity;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            repo.showInterstitial(activity, new AfterConnectAdCallback(binding, fragment));
        }
        // Called right after showInterstitial is requested, without waiting for the ad to close.
        PowerVPNFragment.showConnected(binding, fragment);
        return Unit.a;
    }

    public ShowAdAfterStateCoroutine(Continuation continuation, w_2 w, PowerVPNFragment fragment, FragmentVpnBinding binding) {
        super(2, continuation);
        this.activity = w;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PowerVPNFragment fragment = this.fragment;
        FragmentVpnBinding binding = this.binding;
        ShowAdAfterStateCoroutine showAdAfterStateCoroutine = new ShowAdAfterStateCoroutine(continuation, this.activity, fragment, binding);
        return (Continuation<Unit>) (Continuation) showAdAfterStateCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowAdAfterStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }
}
