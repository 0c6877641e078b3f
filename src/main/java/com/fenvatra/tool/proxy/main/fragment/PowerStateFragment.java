/*
 * Shows the connection result screen. bindViews requests ad repositories and reads STATE_TYPE from
 * the arguments to pick the disconnected or connected icon and label. It then shows conNativeAdmob
 * in fl_ad and wires the menu, back press and the bt_net card. onResume clears
 * FragmentFlags.stateVisible each time the screen resumes, after the base class has resumed.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import androidx.viewbinding.ViewBinding;
import com.fenvatra.tool.proxy.databinding.PowerStateBinding;
import core.AdHelper;
import nativead.AdModel;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StateBackPressedCallback;
import app.ui.StateCardClickListener;
import app.ui.StateMenuClickListener;
import app.ui.ViewBindingFragment;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;

public final class PowerStateFragment extends ViewBindingFragment {

    @Override
    public final void onResume() {
        super.onResume();
        FragmentFlags.stateVisible = false;
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PowerStateBinding binding = (PowerStateBinding) viewBinding;
        ADRepository<AdModel> nativeAdmob = AdRegistry.conNativeAdmob;
        AdLoader.handleAdRequest(2, nativeAdmob);
        AdLoader.handleAdRequest(1, AdRegistry.finishInterstitial);
        AdLoader.handleAdRequest(1, AdRegistry.inInterstitial);

        // With no arguments bundle the whole branch is skipped, so the icon and label keep what
        // power_f_state declares and no pending ad is shown.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a bundle without STATE_TYPE takes the
            // disconnected branch.
            int stateValue = arguments.getInt("STATE_TYPE");
            AppCompatImageView iconView = binding.icState;
            TextView labelView = binding.tvState;
            // Only exactly 0 counts as disconnected; any other value, e.g. 1 or -1, shows the
            // connected state.
            if (stateValue == 0) {
                // The pending ad is shown only on the disconnected path, and before the icon load
                // starts.
                AdHelper.INSTANCE.showPendingAd();
                // Glide.with(view) ties the load to the view's host lifecycle, so it is dropped if
                // the screen goes away; requireContext below throws if the fragment is detached.
                Glide.with(iconView)
                        .load(R.mipmap.state_dis)
                        .into(iconView);
                labelView.setText(requireContext().getString(R.string.state_dis));
            } else {
                Glide.with(iconView)
                        .load(R.mipmap.state_connected)
                        .into(iconView);
                labelView.setText(requireContext().getString(R.string.state_con));
                // On the connected path conNativeAdmob is requested a second time, still before
                // showNative below.
                AdLoader.handleAdRequest(2, nativeAdmob);
            }
        }

        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // showNative runs after the branch, so the same repository is shown whatever the state,
        // and also when there are no arguments.
        nativeAdmob.showNative(flAd, this, true);

        AppCompatImageView vpnMenu = binding.vpnMenu;
        Intrinsics.checkNotNullExpressionValue(vpnMenu, "vpnMenu");
        vpnMenu.setOnClickListener(new StateMenuClickListener(vpnMenu, this));

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Owned by this fragment, the callback starts enabled and is removed when the
                // fragment is destroyed.
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new StateBackPressedCallback(binding));
            }
        }

        binding.btNet.setOnClickListener(new StateCardClickListener(this));
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.power_f_state, container, false);
        // Lookups run bt_net, fl_ad, ic_state, tv_state, vpn_bar, vpn_menu, vpn_status, with
        // missingId set before each, so a missing tv_state throws "Missing required view with ID:
        // <package>:id/tv_state".
        int missingId = R.id.bt_net;
        MaterialCardView btNet = ViewBindings.findChildViewById(view, R.id.bt_net);
        if (btNet != null) {
            missingId = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(view, R.id.fl_ad);
            if (flAd != null) {
                missingId = R.id.ic_state;
                AppCompatImageView icState = ViewBindings.findChildViewById(view, R.id.ic_state);
                if (icState != null) {
                    missingId = R.id.tv_state;
                    AppCompatTextView tvState = ViewBindings.findChildViewById(view, R.id.tv_state);
                    if (tvState != null) {
                        missingId = R.id.vpn_bar;
                        View vpnBar = ViewBindings.findChildViewById(view, R.id.vpn_bar);
                        if (vpnBar != null) {
                            missingId = R.id.vpn_menu;
                            AppCompatImageView vpnMenu = ViewBindings.findChildViewById(view,
                                    R.id.vpn_menu);
                            if (vpnMenu != null) {
                                missingId = R.id.vpn_status;
                                View vpnStatus = ViewBindings.findChildViewById(view, R.id.vpn_status);
                                if (vpnStatus != null) {
                                    // The cast requires a ConstraintLayout root in power_f_state.
                                    return new PowerStateBinding((ConstraintLayout) view, btNet, flAd, icState, tvState,
                                            vpnBar, vpnMenu, vpnStatus);
                                }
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
        return R.id.vpn_status;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    public static final int DEFAULT_INDEX = 0;
}
