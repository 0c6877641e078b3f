/*
 * Runs the network scan screen. Two lazily built animators, an endless icon spin and a 0 to 100
 * progress count, drive the views through listeners. Meanwhile bindViews requests several ad
 * repositories, shows scanNativeAdmob and starts a timed interstitial load whose callback decides
 * what follows. It also sets AppState.shouldShowAd, which PowerNetFragment later consumes.
 * onDestroy detaches every listener before cancelling both animators, so listeners given this
 * fragment stop receiving callbacks once it is destroyed.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import state.AppState;
import adunit.InterstitialAd;
import androidx.viewbinding.ViewBinding;
import com.fenvatra.tool.proxy.databinding.PowerNetScanBinding;
import nativead.AdModel;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.NetScanAnimatorListener;
import app.ui.NetScanBackPressHandler;
import app.ui.NetScanRotationListener;
import app.ui.ScanAdLoadCallback;
import app.ui.ScanTextUpdateListener;
import app.ui.ViewBindingFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;

public final class PowerNetScanFragment extends ViewBindingFragment {

    public final Lazy spinAnimatorLazy;
    public final Lazy progressAnimatorLazy;
    /**
     * Public counter that starts at 0 and is neither read nor written inside this class.
     */
    public int scanStep;

    public PowerNetScanFragment() {
        // Animators are created lazily on first access and then shared by bindViews and onDestroy.
        spinAnimatorLazy = LazyKt.lazy(NetScanSpinAnimatorFactory.INSTANCE);
        progressAnimatorLazy = LazyKt.lazy(NetScanProgressAnimatorFactory.INSTANCE);
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PowerNetScanBinding powerNetScanBinding = (PowerNetScanBinding) viewBinding;

        // True exactly when the fragment was opened with an arguments bundle, even an empty one;
        // PowerNetFragment reads this to show a pending ad and then resets it.
        AppState.shouldShowAd = getArguments() != null;
        FragmentFlags.scanVisible = false;

        // The spin listener drives the icon rotation; the animator repeats forever until onDestroy
        // cancels it.
        getSpinAnimator().addUpdateListener(new NetScanRotationListener(powerNetScanBinding));
        getSpinAnimator().start();

        // Listeners go on before start because start with no delay can deliver onAnimationStart
        // and the first update at once, and they would otherwise be missed.
        ValueAnimator progressAnim = getProgressAnimator();
        progressAnim.addUpdateListener(new ScanTextUpdateListener(this, powerNetScanBinding));
        progressAnim.addListener(new NetScanAnimatorListener(this));
        getProgressAnimator().start();

        ADRepository<InterstitialAd> scanAdmob = AdRegistry.scanAdmob;
        AdLoader.handleAdRequest(1, scanAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.connectAdmob);
        ADRepository<AdModel> nativeAdmob = AdRegistry.scanNativeAdmob;
        AdLoader.handleAdRequest(2, nativeAdmob);
        AdLoader.handleAdRequest(2, AdRegistry.conDoNativeAdmob);
        // netNativeAdmob is the repository PowerNetFragment shows, so it is requested here ahead
        // of that screen.
        AdLoader.handleAdRequest(2, AdRegistry.netNativeAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);

        FrameLayout flAd = powerNetScanBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Only scanNativeAdmob is shown here; every other repository in this method is only
        // requested.
        nativeAdmob.showNative(flAd, this, false);

        // The interstitial load gets the default 25 s timeout, and ScanAdLoadCallback decides the
        // next step.
        ADRepository.loadAdWithTimeout(scanAdmob, this, new ScanAdLoadCallback(this));

        // If getActivity returns null, no back handler is registered and back press follows the
        // dispatcher's default.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new NetScanBackPressHandler(this));
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.power_f_net_scan, container, false);
        int missingId = R.id.fl_ad;
        // Each id is stored in missingId before its lookup, so the exception names the first
        // absent view, e.g. a missing tv_scan gives "Missing required view with ID:
        // <package>:id/tv_scan" and later ids are never checked.
        FrameLayout flAd = ViewBindings.findChildViewById(view, R.id.fl_ad);
        if (flAd != null) {
            missingId = R.id.ic_scan;
            AppCompatImageView icScan = ViewBindings.findChildViewById(view, R.id.ic_scan);
            if (icScan != null) {
                missingId = R.id.tv_scan;
                AppCompatTextView tvScan = ViewBindings.findChildViewById(view, R.id.tv_scan);
                if (tvScan != null) {
                    missingId = R.id.vpn_bar;
                    View vpnBar = ViewBindings.findChildViewById(view, R.id.vpn_bar);
                    if (vpnBar != null) {
                        missingId = R.id.vpn_status;
                        View vpnStatus = ViewBindings.findChildViewById(view, R.id.vpn_status);
                        if (vpnStatus != null) {
                            // The cast requires a ConstraintLayout root in power_f_net_scan.
                            return new PowerNetScanBinding((ConstraintLayout) view, flAd, icScan, tvScan, vpnBar, vpnStatus);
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
        return R.id.vpn_status;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    public final ValueAnimator getSpinAnimator() {
        // LazyKt.lazy in its default synchronized mode builds the animator on the first call and
        // returns that same instance afterward, so bindViews and onDestroy act on one object.
        return (ValueAnimator) spinAnimatorLazy.getValue();
    }

    public final ValueAnimator getProgressAnimator() {
        return (ValueAnimator) progressAnimatorLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // Listeners are removed before cancel because cancel notifies onAnimationCancel and
        // onAnimationEnd, which would otherwise reach NetScanAnimatorListener after destruction.
        // If bindViews never ran, these getters first create unstarted animators and then cancel
        // them.
        getSpinAnimator().removeAllUpdateListeners();
        getSpinAnimator().removeAllListeners();
        getSpinAnimator().cancel();
        getProgressAnimator().removeAllUpdateListeners();
        getProgressAnimator().removeAllListeners();
        getProgressAnimator().cancel();
        super.onDestroy();
    }

    public static final int DEFAULT_INDEX = 0;
}
