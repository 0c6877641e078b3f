/*
 * Drives the network-action progress screen: a spinning icon, a progress display fed by a one-shot
 * 0 to 100 animator, and a native ad, while the connect interstitial is awaited. bindViews starts
 * both animators, sends the interstitial and native ad requests, and registers a back callback.
 * NetDoResultAction gets the ad outcome. onDestroy detaches every listener and cancels both
 * animators, which are created on the first getter call and then reused.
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
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import adunit.InterstitialAd;
import com.fenvatra.tool.proxy.databinding.PowerNetDoBinding;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import effects.BindingUpdateListener;
import viewmodel.BaseViewModel;
import nativead.AdModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.NetDoBackCallback;
import app.ui.NetDoProgressListener;
import app.ui.NetDoResultAction;
import app.ui.ViewBindingFragment;

public final class PowerNetDoFragment extends ViewBindingFragment {
   public static final int initialState = 0;
   /**
    * Nothing in this class writes this field, so it stays 0 unless code holding the fragment
    * reference changes it.
    */
   public int progressPercent;
   /**
    * Resolved on first access, so bindViews and onDestroy share one instance; the spinner repeats
    * forever, so it must be cancelled.
    */
   private final Lazy spinAnimator = LazyKt.lazy(NetDoSpinAnimator.INSTANCE);
   private final Lazy progressAnimator = LazyKt.lazy(NetDoProgressAnimator.INSTANCE);

   public final ValueAnimator getSpinAnimator() {
      return (ValueAnimator)this.spinAnimator.getValue();
   }

   public final ValueAnimator getProgressAnimator() {
      return (ValueAnimator)this.progressAnimator.getValue();
   }

   @Override
   public final void bindViews(ViewBinding viewBinding) {
      // The cast relies on inflateBinding having produced a PowerNetDoBinding.
      PowerNetDoBinding binding = (PowerNetDoBinding)viewBinding;
      // start spin animator
      this.getSpinAnimator().addUpdateListener(new BindingUpdateListener(1, binding));
      // The update listener is added before start, so the first frame already moves the icon.
      this.getSpinAnimator().start();

      // load ad
      final ADRepository<InterstitialAd> adRepo = AdRegistry.connectAdmob;
      // The request is sent before the timed wait, so the wait has an ad to pick up.
      AdLoader.handleAdRequest(1, adRepo);

      // Default 25 s timeout; the result action decides when the screen finishes.
      ADRepository.loadAdWithTimeout(adRepo, this, new NetDoResultAction(this));

      // progress animator
      this.getProgressAnimator().addUpdateListener(new NetDoProgressListener(this, binding));
      // Unlike the connect screen, no status message is passed; the listener gets only the
      // fragment and the binding.
      this.getProgressAnimator().start();

      // load interstitial and native ad
      AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
      // Interstitial repositories are requested with code 1 and native ones with code 2 throughout
      // this screen.
      final ADRepository<AdModel> nativeAd = AdRegistry.conDoNativeAdmob;
      AdLoader.handleAdRequest(2, nativeAd);
      AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
      // conDoNativeAdmob is requested just above so it can fill binding.flAd. conNativeAdmob is
      // only requested and is not shown.
      nativeAd.showNative(binding.flAd, this, false);

      ComponentActivity componentActivity = this.getActivity();
      // A detached fragment has no activity, so back presses then get the default handling.
      if (componentActivity != null) {
         OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // Tying the callback to this fragment's lifecycle removes it on destroy, and it starts
            // out enabled.
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new NetDoBackCallback(this));
         }
      }
   }

   @Override
   public final void onDestroy() {
      // Listeners are removed before cancel, so cancel's end callbacks can't reach listeners
      // holding the destroyed binding.
      this.getSpinAnimator().removeAllUpdateListeners();
      this.getSpinAnimator().removeAllListeners();
      this.getSpinAnimator().cancel();
      this.getProgressAnimator().removeAllUpdateListeners();
      this.getProgressAnimator().removeAllListeners();
      this.getProgressAnimator().cancel();
      // super runs last, after both animators are stopped.
      super.onDestroy();
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToRoot is false: the container only supplies layout params.
      View root = inflater.inflate(R.layout.power_f_net_do, container, false);
      // id always holds the last view looked up, so the exception names the missing one; for
      // example, a missing vpn_bar leaves id at R.id.vpn_bar.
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
                     // The cast assumes that the root of power_f_net_do is a ConstraintLayout.
                     return new PowerNetDoBinding((ConstraintLayout) root, flAd,icScan, tvScan, vpnBar, vpnStatus);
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

      // vpn_status is the same view that inflateBinding requires, so this id always resolves in
      // this layout.
      return R.id.vpn_status;
   }

   @Override
   public final BaseViewModel getViewModel() {
      // Returns null, so the base class gets no view model from this screen.
      return null;
   }
}
