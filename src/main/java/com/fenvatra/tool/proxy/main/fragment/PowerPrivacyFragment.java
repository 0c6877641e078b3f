/*
 * Shows the privacy screen, which wires only two actions: a menu tap handled by
 * PrivacyBackClickListener with the view and this fragment, and a back-press handler bound to the
 * binding and this fragment's lifecycle. It requests no ads and starts no work, and inflateBinding
 * checks three required children of power_f_privacy.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvatra.tool.proxy.R;

import androidx.viewbinding.ViewBinding;
import com.fenvatra.tool.proxy.databinding.PowerPrivacyBinding;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ClickOnBackHandler;
import app.ui.PrivacyBackClickListener;
import app.ui.ViewBindingFragment;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;

public final class PowerPrivacyFragment extends ViewBindingFragment {

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PowerPrivacyBinding binding = (PowerPrivacyBinding) viewBinding;
        AppCompatImageView vpnMenu = binding.vpnMenu;
        Intrinsics.checkNotNullExpressionValue(vpnMenu, "vpnMenu");
        vpnMenu.setOnClickListener(new PrivacyBackClickListener(vpnMenu, this));
        // When getActivity returns null, no back handler is registered and back press follows the
        // dispatcher's default.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ClickOnBackHandler(binding));
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.power_f_privacy, container, false);
        // Lookups run vpn_bar, vpn_menu, vpn_status, with missingId set before each, so a missing
        // vpn_menu throws "Missing required view with ID: <package>:id/vpn_menu" and vpn_status is
        // never checked.
        int missingId = R.id.vpn_bar;
        View vpnBar = ViewBindings.findChildViewById(view, R.id.vpn_bar);
        if (vpnBar != null) {
            missingId = R.id.vpn_menu;
            AppCompatImageView vpnMenu = ViewBindings.findChildViewById(view, R.id.vpn_menu);
            if (vpnMenu != null) {
                missingId = R.id.vpn_status;
                View vpnStatus = ViewBindings.findChildViewById(view, R.id.vpn_status);
                if (vpnStatus != null) {
                    // The cast requires a ConstraintLayout root.
                    return new PowerPrivacyBinding((ConstraintLayout) view, vpnBar, vpnMenu, vpnStatus);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Integer getStatusBarId() {
        // Same vpn_status id that inflateBinding requires, so it resolves in this layout.
        return R.id.vpn_status;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // No view model; the method reports null.
        return null;
    }
}
