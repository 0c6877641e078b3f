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
import app.AppState;
import banner.BannerAd;
import binding.LayoutBinding;
import databinding.PowerNetScanBinding;
import nativeads.AdModel;
import runtime.BackPressedUtils;
import runtime.NullChecks;
import app.ui.NetScanAnimatorListener;
import app.ui.NetScanBackPressHandler;
import app.ui.RotationUpdateListener2;
import app.ui.ScanAdLoadCallback;
import app.ui.ScanTextUpdateListener;
import app.ui.ViewBindingFragment;
import util.LazyValue;
import viewmodel.TopBarConfig;
import views.ViewLookup;

/**
 * Scan screen with a spinning icon and a progress animation, which preloads several ads while it
 * runs.
 */
public final class PowerNetScanFragment extends ViewBindingFragment {

    public final LazyValue spinAnimatorLazy;
    public final LazyValue progressAnimatorLazy;
    /**
     * Counter kept for the listeners; this class itself never reads or writes it.
     */
    public int scanStep;

    public PowerNetScanFragment() {
        // Animators are created lazily on first access and then shared by bindView and z.
        spinAnimatorLazy = new LazyValue<>(NetScanSpinAnimatorFactory.INSTANCE);
        progressAnimatorLazy = new LazyValue<>(NetScanProgressAnimatorFactory.INSTANCE);
    }

    @Override
    public final void bindView(LayoutBinding viewBinding) {
        PowerNetScanBinding powerNetScanBinding = (PowerNetScanBinding) viewBinding;

        // The flag depends only on whether arguments were supplied, and is read later by
        // PowerNetFragment.
        AppState.shouldShowAd = w != null;
        FragmentFlags.scanVisible = false;

        // The spin listener drives the icon rotation; the animator repeats forever until z cancels
        // it.
        getSpinAnimator().addUpdateListener(new RotationUpdateListener2(powerNetScanBinding));
        getSpinAnimator().start();

        ValueAnimator progressAnim = getProgressAnimator();
        progressAnim.addUpdateListener(new ScanTextUpdateListener(this, powerNetScanBinding));
        // The end listener decides what follows the 25-second progress run.
        progressAnim.addListener(new NetScanAnimatorListener(this));
        getProgressAnimator().start();

        ADRepository<BannerAd> scanAdmob = AdRegistry.scanAdmob;
        AdLoader.handleAdRequest(1, scanAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.connectAdmob);
        ADRepository<AdModel> nativeAdmob = AdRegistry.scanNativeAdmob;
        AdLoader.handleAdRequest(2, nativeAdmob);
        AdLoader.handleAdRequest(2, AdRegistry.conDoNativeAdmob);
        // Loads are requested here for ads shown on later screens, so they are ready when those
        // screens open.
        AdLoader.handleAdRequest(2, AdRegistry.preloadedAd);
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);

        FrameLayout flAd = powerNetScanBinding.flAd;
        NullChecks.checkNotNullValue(flAd, "flAd");
        // The false flag differs from the true used by the result screens.
        nativeAdmob.showNative(flAd, this, false);

        // The banner load gets a zero timeout argument, and ScanAdLoadCallback decides the next
        // step.
        ADRepository.loadAdWithTimeout(scanAdmob, this, 0L, new ScanAdLoadCallback(this), 6);

        ComponentActivity activity = g();
        if (activity != null) {
            // Both the activity and its dispatcher may be null, and then no back handler is
            // registered.
            OnBackPressedDispatcher dispatcher = activity.y;
            if (dispatcher != null) {
                BackPressedUtils.addCallback(dispatcher, this, true, new NetScanBackPressHandler(this));
            }
        }
    }

    @Override
    public final LayoutBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.power_f_net_scan, container, false);
        // missingId tracks the current lookup, so the thrown message names the first absent view.
        int missingId = R.id.fl_ad;
        FrameLayout flAd = (FrameLayout) ViewLookup.findChildViewById(view, R.id.fl_ad);
        if (flAd != null) {
            missingId = R.id.ic_scan;
            AppCompatImageView icScan = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.ic_scan);
            if (icScan != null) {
                missingId = R.id.tv_scan;
                AppCompatTextView tvScan = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.tv_scan);
                if (tvScan != null) {
                    missingId = R.id.vpn_bar;
                    View vpnBar = ViewLookup.findChildViewById(view, R.id.vpn_bar);
                    if (vpnBar != null) {
                        missingId = R.id.vpn_status;
                        View vpnStatus = ViewLookup.findChildViewById(view, R.id.vpn_status);
                        if (vpnStatus != null) {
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
    public final TopBarConfig getViewModel() {
        return null;
    }

    public final ValueAnimator getSpinAnimator() {
        return (ValueAnimator) spinAnimatorLazy.getValue();
    }

    public final ValueAnimator getProgressAnimator() {
        return (ValueAnimator) progressAnimatorLazy.getValue();
    }

    /**
     * Listeners are removed before cancel so that cancelling does not fire the end callbacks and
     * advance the scan after teardown.
     */
    @Override
    public final void z() {
        getSpinAnimator().removeAllUpdateListeners();
        getSpinAnimator().removeAllListeners();
        getSpinAnimator().cancel();
        getProgressAnimator().removeAllUpdateListeners();
        getProgressAnimator().removeAllListeners();
        getProgressAnimator().cancel();
        // The lifecycle flag is set last, after both animators are stopped.
        V = true;
    }

    public static final int DEFAULT_INDEX = 0;
}
