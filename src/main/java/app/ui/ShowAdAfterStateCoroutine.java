/*
 * Suspend lambda that shows the connect interstitial unless FragmentFlags.skipConnectAd is set,
 * with a LaunchLifecycleCoroutine as the follow-up. It then calls PowerVPNFragment.showConnected
 * in either case. It never suspends: invoke uses create to build a fresh instance carrying the
 * activity, fragment and binding, then runs invokeSuspend to the end.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import adunit.InterstitialAd;
import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$4$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowAdAfterStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;
    public final PowerVPNFragment fragment;
    public final FragmentVpnBinding binding;

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, so neither the ad nor the connected
        // view is touched after a failed start.
        kotlin.ResultKt.throwOnFailure(result);
        if (!FragmentFlags.skipConnectAd) {
            ADRepository<InterstitialAd> repo = AdRegistry.connectAdmob;
            FragmentActivity activity = this.activity;
            // A null activity throws NullPointerException here, before any ad call is made.
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            // The ad call returns without suspending, so execution moves on to showConnected
            // without waiting for the ad to close.
            repo.showInterstitial(activity, new LaunchLifecycleCoroutine(binding, fragment));
        }
        // This call sits outside the flag check, so the connected view is shown whether or not an
        // ad was requested.
        PowerVPNFragment.showConnected(binding, fragment);
        return Unit.INSTANCE;
    }

    public ShowAdAfterStateCoroutine(Continuation continuation, FragmentActivity activity, PowerVPNFragment fragment, FragmentVpnBinding binding) {
        super(2, continuation);
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowAdAfterStateCoroutine(continuation, this.activity, this.fragment, this.binding);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unit is passed as the start result, and throwOnFailure lets it through unchanged.
        return ((ShowAdAfterStateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
