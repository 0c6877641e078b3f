/*
 * Drives the connect or stop progress screen: a spinning icon, a percentage text fed by a one-shot
 * 0 to 100 animator, and a native ad, while the connect interstitial is awaited. bindViews starts
 * both animators, sends the ad requests, picks the status text from the STATE_TYPE argument and
 * registers a back callback. onDestroy detaches every listener and cancels both animators. Both
 * animators are created on the first getter call and then reused for the fragment's lifetime.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import adunit.InterstitialAd;
import com.fenvatra.tool.proxy.databinding.PowerConBinding;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import viewmodel.BaseViewModel;
import nativead.AdModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.ConBackPressCallback;
import app.ui.ConAdResultHandler;
import app.ui.ProgressTextUpdateListener;
import app.ui.ConRotationListener;
import app.ui.ViewBindingFragment;

public final class PowerConFragment extends ViewBindingFragment {
    /**
     * Matches the fallback value 0 that bindViews passes to getInt for STATE_TYPE.
     */
    public static final int STATE_STOPPING = 0;
    /**
     * Nothing in this class writes this field, so it stays 0 unless code holding the fragment
     * reference changes it.
     */
    public int progressPercent;
    /**
     * Resolved on first access, so bindViews and onDestroy work on the same instance; an onDestroy
     * without a prior bindViews builds the animators only to cancel them.
     */
    private final Lazy spinAnimator = LazyKt.lazy(SpinAnimator.INSTANCE);
    private final Lazy progressAnimator = LazyKt.lazy(ProgressAnimator.INSTANCE);


    public final ValueAnimator getSpinAnimator() {
        return (ValueAnimator) this.spinAnimator.getValue();
    }

    public final ValueAnimator getProgressAnimator() {
        return (ValueAnimator) this.progressAnimator.getValue();
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {

        // The cast relies on inflateBinding having produced a PowerConBinding.
        PowerConBinding binding = (PowerConBinding) viewBinding;
        // start spin animator
        this.getSpinAnimator().addUpdateListener(new ConRotationListener(binding));
        // The update listener is added before start, so the very first frame already rotates the
        // icon.
        this.getSpinAnimator().start();

        // load ad
        final ADRepository<InterstitialAd> adRepo = AdRegistry.connectAdmob;
        // The interstitial is requested before the timed load below so the wait has something to
        // pick up.
        AdLoader.handleAdRequest(1, adRepo);
        // With no arguments bundle, stateType is null and the screen shows the stopping text.
        BaseBundle arguments = getArguments();
        Integer stateType = arguments != null ? arguments.getInt("STATE_TYPE", 0) : null;
        String msg;
        // Only the value 1 means connecting; for example, 0, 2 or a missing key all show the
        // stopping text.
        boolean isConnecting = stateType != null && stateType == 1;
        if (isConnecting) {
            msg = getString(R.string.connecting);
        } else {
            msg = getString(R.string.stopping);
        }

        // Default 25 s timeout; the result callback decides when the screen finishes.
        ADRepository.loadAdWithTimeout(adRepo, this, new ConAdResultHandler(this));

        // progress animator
        this.getProgressAnimator().addUpdateListener(new ProgressTextUpdateListener(this, binding, msg));
        // msg is handed to the listener once, so the text chosen from STATE_TYPE stays fixed for
        // the whole run.
        this.getProgressAnimator().start();

        // load interstitial and native ad
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
        // Interstitial repositories are requested with code 1 and native ones with code 2
        // throughout this screen.
        final ADRepository<AdModel> nativeAd = AdRegistry.conDoNativeAdmob;
        // conDoNativeAdmob is requested before showNative so it can fill binding.flAd.
        // conNativeAdmob is only requested here and is not shown.
        AdLoader.handleAdRequest(2, nativeAd);
        AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
        nativeAd.showNative(binding.flAd, this, false);

        // back listen
        ComponentActivity componentActivity = getActivity();
        // A detached fragment has no activity, so no callback is registered and back presses get
        // the default handling.
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Passing this fragment as the lifecycle owner removes the callback when the
                // fragment is destroyed, and the callback starts out enabled.
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ConBackPressCallback(this));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // stop animation
        this.getSpinAnimator().removeAllUpdateListeners();
        this.getSpinAnimator().removeAllListeners();
        this.getSpinAnimator().cancel();
        this.getProgressAnimator().removeAllUpdateListeners();
        this.getProgressAnimator().removeAllListeners();
        this.getProgressAnimator().cancel();
        super.onDestroy();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the base class
        // adds the view.
        View root = inflater.inflate(R.layout.power_f_con, container, false);
        // id always holds the last view looked up, so the exception names the missing one; for
        // example, a missing tv_scan leaves id at R.id.tv_scan.
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(root, id);
        if (flAd != null) {
            id = R.id.ic_scan;
            AppCompatImageView icScan = ViewBindings.findChildViewById(root, id);
            if (icScan != null) {
                id = R.id.tv_scan;
                AppCompatTextView tvScan = ViewBindings.findChildViewById(root, id);
                if (tvScan != null) {
                    id = R.id.vpn_bar;
                    View vpnBar = ViewBindings.findChildViewById(root, id);
                    if (vpnBar != null) {
                        id = R.id.vpn_status;
                        View vpnStatus = ViewBindings.findChildViewById(root, id);
                        if (vpnStatus != null) {
                            // The cast assumes that the root of power_f_con is a ConstraintLayout.
                            return new PowerConBinding((ConstraintLayout) root, flAd, icScan, tvScan, vpnBar, vpnStatus);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Integer getStatusBarId() {

        // The status-bar placeholder view is the one bound above as vpnStatus.
        return R.id.vpn_status;
    }

    /**
     * Returns null, so the base class gets no view model from this screen.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }
}
