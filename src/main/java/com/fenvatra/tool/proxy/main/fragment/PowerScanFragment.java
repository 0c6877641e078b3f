/*
 * Runs a scan screen that mirrors PowerNetScanFragment. A looping spin animator and a 0 to 100
 * progress animator, each built lazily by SpinAnimatorFactory and ProgressAnimatorFactory, drive
 * the views through listeners. Meanwhile bindViews requests ad repositories, shows scanNativeAdmob
 * and starts a timed interstitial load whose result ScanProgressAction handles. Unlike that screen
 * it leaves AppState.shouldShowAd and FragmentFlags untouched. It also requests conNativeAdmob,
 * which PowerStateFragment shows, instead of netNativeAdmob.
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
import adunit.InterstitialAd;
import androidx.viewbinding.ViewBinding;
import com.fenvatra.tool.proxy.databinding.PowerScanBinding;
import nativead.AdModel;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PowerScanAnimatorListener;
import app.ui.ScanBackCallback;
import app.ui.ScanProgressAction;
import app.ui.ScanProgressListener;
import app.ui.ScanRotationListener;
import app.ui.ViewBindingFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;

public final class PowerScanFragment extends ViewBindingFragment {

    public final Lazy spinAnimatorLazy;
    public final Lazy progressAnimatorLazy;
    /**
     * Public counter that starts at 0 and is neither read nor written inside this class.
     */
    public int scanStep;

    public PowerScanFragment() {
        // Neither animator exists until its getter is first called; the lazy then returns that one
        // instance to bindViews and onDestroy alike.
        spinAnimatorLazy = LazyKt.lazy(SpinAnimatorFactory.INSTANCE);
        progressAnimatorLazy = LazyKt.lazy(ProgressAnimatorFactory.INSTANCE);
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PowerScanBinding powerScanBinding = (PowerScanBinding) viewBinding;

        // The spin animator starts before the progress animator, and both are shared lazily with
        // onDestroy.
        getSpinAnimator().addUpdateListener(new ScanRotationListener(powerScanBinding));
        getSpinAnimator().start();

        // Listeners are attached before start, since start with no delay can deliver
        // onAnimationStart and the first update immediately.
        ValueAnimator progressAnim = getProgressAnimator();
        progressAnim.addUpdateListener(new ScanProgressListener(this, powerScanBinding));
        progressAnim.addListener(new PowerScanAnimatorListener(this));
        getProgressAnimator().start();

        ADRepository<InterstitialAd> scanAdmob = AdRegistry.scanAdmob;
        AdLoader.handleAdRequest(1, scanAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.connectAdmob);
        ADRepository<AdModel> nativeAdmob = AdRegistry.scanNativeAdmob;
        AdLoader.handleAdRequest(2, nativeAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
        AdLoader.handleAdRequest(2, AdRegistry.conDoNativeAdmob);
        // conNativeAdmob is the repository PowerStateFragment shows, so requesting it here readies
        // it ahead of that screen.
        AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
        FrameLayout flAd = powerScanBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        nativeAdmob.showNative(flAd, this, false);

        // The interstitial load uses the default 25 s timeout, and ScanProgressAction handles the
        // result.
        ADRepository.loadAdWithTimeout(scanAdmob, this, new ScanProgressAction(this));

        // When getActivity returns null, no back handler is registered and back press follows the
        // dispatcher's default.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ScanBackCallback(this));
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.power_f_scan, container, false);
        // Each id is stored in missingId before its lookup, so the exception names the first
        // absent view, e.g. a missing ic_scan gives "Missing required view with ID:
        // <package>:id/ic_scan".
        int missingId = R.id.fl_ad;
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
                            // The cast requires a ConstraintLayout root in power_f_scan.
                            return new PowerScanBinding((ConstraintLayout) view, flAd, icScan, tvScan, vpnBar, vpnStatus);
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
        return (ValueAnimator) spinAnimatorLazy.getValue();
    }

    public final ValueAnimator getProgressAnimator() {
        return (ValueAnimator) progressAnimatorLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // Listeners come off before cancel because cancel fires onAnimationCancel and
        // onAnimationEnd, which would otherwise reach PowerScanAnimatorListener after destruction.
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
