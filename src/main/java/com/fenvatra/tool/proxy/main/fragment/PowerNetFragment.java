/*
 * Shows the network screen. bindViews consumes the one-shot AppState.shouldShowAd flag that
 * PowerNetScanFragment sets, then requests and shows netNativeAdmob and wires the menu and back
 * press. It then seeds two byte counters from TrafficStats and hands them, with the binding, to a
 * coroutine loop in the fragment's lifecycle scope. bindViews casts its argument to the
 * ConnectBinding that inflateBinding builds.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.net.TrafficStats;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import state.AppState;
import androidx.viewbinding.ViewBinding;
import clicks.ShowVpnClickListener;
import com.fenvatra.tool.proxy.databinding.ConnectBinding;
import core.AdHelper;
import nativead.AdModel;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import app.ui.ButtonClickCallback;
import app.ui.PowerNetTrafficUpdateLoopKt;
import app.ui.ViewBindingFragment;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;

public final class PowerNetFragment extends ViewBindingFragment {

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        ConnectBinding connectBinding = (ConnectBinding) viewBinding;

        // The flag is read before it is cleared, so a pending ad is shown at most once each time
        // the scan screen sets it; the unconditional reset also drops a stale true.
        if (AppState.shouldShowAd) {
            AdHelper.INSTANCE.showPendingAd();
        }
        AppState.shouldShowAd = false;
        ADRepository<AdModel> preloadedAd = AdRegistry.netNativeAdmob;
        AdLoader.handleAdRequest(2, preloadedAd);
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
        FrameLayout flAd = connectBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        preloadedAd.showNative(flAd, this, true);

        connectBinding.vpnMenu.setOnClickListener(new ShowVpnClickListener(this));

        // requireActivity throws IllegalStateException when the fragment is detached, unlike the
        // null-checked getActivity path the other screens in this package use.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");

        // Owned by this fragment, the callback starts enabled, runs only while the fragment is at
        // least started and is removed when it is destroyed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ButtonClickCallback(connectBinding));

        // Device-wide totals as baseline; zero when per-uid stats are unsupported
        Ref.LongRef rxCounter = new Ref.LongRef();
        // The per-uid readings only probe for support and are never stored, e.g. a uid value of
        // 5000 with a device total of 90000 starts rxCounter at 90000.
        int uid = requireActivity().getApplicationInfo().uid;
        long rxBytes = TrafficStats.getUidRxBytes(uid);
        rxCounter.element = rxBytes == -1L ? 0L : TrafficStats.getTotalRxBytes();

        // LongRef boxes let the coroutine lambda, which can capture only effectively final locals,
        // read and replace these baselines between iterations.
        Ref.LongRef txCounter = new Ref.LongRef();
        long txBytes = TrafficStats.getUidTxBytes(uid);
        txCounter.element = txBytes == -1L ? 0L : TrafficStats.getTotalTxBytes();

        // The loop receives txCounter before rxCounter, so swapping the arguments would feed each
        // counter to the other direction; lifecycleScope cancels the loop when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PowerNetTrafficUpdateLoopKt.powerNetTrafficUpdateLoop(this, scope, txCounter, rxCounter, connectBinding, cont));
    }


    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.power_f_net, container, false);
        // Each id is stored in missingId before its lookup, so the exception names the first
        // absent view, e.g. a missing tv_up gives "Missing required view with ID:
        // <package>:id/tv_up".
        int missingId = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(view, R.id.fl_ad);
        if (flAd != null) {
            missingId = R.id.tv_down;
            AppCompatTextView tvDown = ViewBindings.findChildViewById(view, R.id.tv_down);
            if (tvDown != null) {
                missingId = R.id.tv_up;
                AppCompatTextView tvUp = ViewBindings.findChildViewById(view, R.id.tv_up);
                if (tvUp != null) {
                    missingId = R.id.vpn_bar;
                    View vpnBar = ViewBindings.findChildViewById(view, R.id.vpn_bar);
                    if (vpnBar != null) {
                        missingId = R.id.vpn_menu;
                        AppCompatImageView vpnMenu = ViewBindings.findChildViewById(view, R.id.vpn_menu);
                        if (vpnMenu != null) {
                            missingId = R.id.vpn_status;
                            View vpnStatus = ViewBindings.findChildViewById(view, R.id.vpn_status);
                            if (vpnStatus != null) {
                                // The cast requires power_f_net's root element to be a
                                // ConstraintLayout, otherwise a ClassCastException is thrown.
                                return new ConnectBinding((ConstraintLayout) view, flAd, tvDown, tvUp, vpnBar, vpnMenu, vpnStatus);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Integer getStatusBarId() {
        // This is the same vpn_status view that inflateBinding requires, so the id always resolves
        // in this layout.
        return R.id.vpn_status;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // This screen has no view model and reports null.
        return null;
    }

    public static final int DEFAULT_INDEX = 0;
}
