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

import app.ads.AdLoader;
import app.ads.AdRegistry;
import banner.BannerAd;
import binding.PowerConBinding;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import app.ads.util.v_2;
import model.TopBarConfig;
import nativead.AdModel;
import sb.i_2;
import screen.ConBackCallback;
import screen.ConLoadResult;
import app.ui.ProgressTextUpdateListener;
import app.ui.RotationUpdateListener;
import app.ui.ViewBindingFragment;

public final class PowerConFragment extends ViewBindingFragment {
    /**
     * The default state value, also used when no state argument is passed.
     */
    public static final int STATE_STOPPING = 0;
    public int pendingState;
    public final i_2 spinAnimator = new i_2<>(SpinAnimator.INSTANCE);
    public final i_2 progressAnimator = new i_2<>(ProgressAnimator.INSTANCE);


    /**
     * Both animators are created on first access and then reused, so listeners added here
     * accumulate on the same instance.
     */
    public final ValueAnimator getSpinAnimator() {
        return (ValueAnimator) this.spinAnimator.getValue();
    }

    public final ValueAnimator getProgressAnimator() {
        return (ValueAnimator) this.progressAnimator.getValue();
    }

    @Override
    public final void onViewCreated(c2.a_2 viewBinding) {

        PowerConBinding binding = (PowerConBinding) viewBinding;
        // start spin animator
        this.getSpinAnimator().addUpdateListener(new RotationUpdateListener(binding));
        this.getSpinAnimator().start();

        // load ad
        final ADRepository<BannerAd> adRepo = AdRegistry.connectAdmob;
        // The banner is requested before the timed load below so the wait has something to pick
        // up.
        AdLoader.handleAdRequest(1, adRepo);
        BaseBundle arguments = this.w;
        // A missing arguments bundle gives null, and a missing key gives 0; both fall through to
        // the stopping text.
        Integer pendingStateValue = arguments != null ? arguments.getInt("STATE_TYPE", 0) : null;
        String msg;
        // Only a state of exactly 1 shows the connecting text; any other value shows stopping.
        boolean isConnecting = pendingStateValue != null && pendingStateValue == 1;
        if (isConnecting) {
            msg = m(R.string.connecting);
        } else {
            msg = m(R.string.stopping);
        }

        ConLoadResult finishFragmentFunc = new ConLoadResult(this);
        // Zero timeout; the result callback decides when the screen finishes.
        ADRepository.loadAdWithTimeout(adRepo, this, 0L, finishFragmentFunc, 6);

        // progress animator
        this.getProgressAnimator().addUpdateListener(new ProgressTextUpdateListener(this, binding, msg));
        this.getProgressAnimator().start();

        // load interstitial and native ad
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
        final ADRepository<AdModel> nativeAd = AdRegistry.conDoNativeAdmob;
        final ADRepository nativeRepo = AdRegistry.conNativeAdmob;
        AdLoader.handleAdRequest(2, nativeAd);
        AdLoader.handleAdRequest(2, nativeRepo);
        // Shows the native ad in the ad frame right after requesting it; this runs before the
        // request may have finished.
        nativeAd.showNative(binding.flAd, this, false);

        // back listen
        ComponentActivity componentActivity = g();
        // Without an attached activity or dispatcher the back handler is not registered, and the
        // system default applies.
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.y;
            if (dispatcher != null) {
                v_2.c(dispatcher, this, true, new ConBackCallback(this));
            }
        }
    }

    @Override
    public final void z() {
        // stop animation
        this.getSpinAnimator().removeAllUpdateListeners();
        this.getSpinAnimator().removeAllListeners();
        this.getSpinAnimator().cancel();
        // Set only after the spinner is torn down.
        V = true;
    }

    @Override
    public final c2.a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required view is checked in order; the id of the first missing one is reported.
        View root = inflater.inflate(R.layout.power_f_net_do, container, false);
        int id = R.id.fl_ad;
        FrameLayout flAd = (FrameLayout) c0.a_2.s(root, id);
        if (flAd != null) {
            id = R.id.ic_scan;
            AppCompatImageView icScan = (AppCompatImageView) c0.a_2.s(root, id);
            if (icScan != null) {
                id = R.id.tv_scan;
                AppCompatTextView tvScan = (AppCompatTextView) c0.a_2.s(root, id);
                if (tvScan != null) {
                    id = R.id.vpn_bar;
                    View barnerSpace = c0.a_2.s(root, id);
                    if (barnerSpace != null) {
                        id = R.id.vpn_status;
                        View statusSpace = c0.a_2.s(root, id);
                        if (statusSpace != null) {
                            return new PowerConBinding((ConstraintLayout) root, flAd, icScan, tvScan, barnerSpace, statusSpace);
                        }
                    }
                }
            }
        }
        // At this point id holds the view that failed, which makes the failure message point to
        // the broken layout.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Integer getStatusBarId() {

        // The status-bar placeholder view is the one bound above as statusSpace.
        return R.id.vpn_status;
    }

    @Override
    public final TopBarConfig getViewModel() {
        return null;
    }
}
