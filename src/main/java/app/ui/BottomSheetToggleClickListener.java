/*
 * Handles clicks on a view in the VPN fragment. Each click flips the fragment's bottom sheet
 * between expanded and collapsed, then shows an interstitial from AdRegistry. The last-click map
 * in ClickDebounce is keyed only by view id and is also used by ShareLinkClickListener, so views
 * with the same id share one debounce window.
 */
package app.ui;

import android.view.View;

import app.ads.AdRegistry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import common.ClickDebounce;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Toggles the bottom sheet between expanded and collapsed and shows a different
 * interstitial for each direction, with a 300 ms debounce per view.
 */
public final class BottomSheetToggleClickListener implements android.view.View.OnClickListener {
    public final PowerVPNFragment fragment;
    public final View view;

    public BottomSheetToggleClickListener(View view, PowerVPNFragment powerVPNFragment) {
        this.view = view;
        this.fragment = powerVPNFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity activity;
        long currentTimeMillis = System.currentTimeMillis();
        View clickTarget = this.view;
        // A click passes only when more than 300 ms have passed since the last recorded click for
        // this id, and an unseen id reads as 0, so the first click passes. For example, with a
        // last click at 1000: a click at 1250 gives 250, which is ignored and not recorded; a
        // click at 1301 gives 301, which is accepted.
        if (currentTimeMillis - ClickDebounce.getLastClickTimes().get(clickTarget.getId(), 0L) > 300) {
            // The time is stored before any other work, so a second tap while the sheet or ad is
            // changing is still debounced.
            ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            PowerVPNFragment powerVPNFragment = this.fragment;
            ADRepository<?> aDRepository;
            // The sheet is expanded, so this tap collapses the sheet and uses the finish
            // interstitial.
            if (powerVPNFragment.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
                powerVPNFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                activity = powerVPNFragment.getActivity();
                // The sheet state has already been changed by this point, so a detached fragment
                // only skips the ad.
                if (activity == null) {
                    return;
                } else {
                    aDRepository = AdRegistry.finishInterstitial;
                }
            } else {
                powerVPNFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                activity = powerVPNFragment.getActivity();
                if (activity == null) {
                    return;
                } else {
                    aDRepository = AdRegistry.inInterstitial;
                }
            }
            // A null callback is passed, so nothing follows the interstitial from here.
            aDRepository.showInterstitial(activity, null);
        }
    }
}
