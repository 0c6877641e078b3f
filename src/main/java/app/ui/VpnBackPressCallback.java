/*
 * Back-press handler for the VPN fragment that closes one open layer per press. A showing menu
 * popup is dismissed first. Otherwise an expanded bottom sheet is collapsed and the finish
 * interstitial is shown over the host activity. In any other state the press does nothing here.
 */
package app.ui;

import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdRegistry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VpnBackPressCallback extends Lambda implements Function1 {

    public final PowerVPNFragment fragment;

    public VpnBackPressCallback(PowerVPNFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        PowerVPNFragment fragment = this.fragment;
        PopupWindow menuPopup = fragment.menuPop;
        // menuPop is lateinit, so a back press before it is assigned throws
        // UninitializedPropertyAccessException.
        if (menuPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuPop");
            throw null;
        } else if (menuPopup.isShowing()) {
            PopupWindow popup = fragment.menuPop;
            if (popup != null) {
                popup.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("menuPop");
                throw null;
            }
        } else if (fragment.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            // getActivity returns null when the fragment is detached. In that case the ad is
            // skipped, but the sheet has already been collapsed.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                AdRegistry.finishInterstitial.showInterstitial(activity, null);
            }
        }
        return Unit.INSTANCE;
    }
}
