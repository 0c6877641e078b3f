package app.ui;

import android.view.View;

import app.ads.AdRegistry;
import app.util.ClickDebounce;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Toggles the bottom sheet between expanded (3) and collapsed (4) and shows a different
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
        androidx.fragment.app.w_2 activity;
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        if (currentTimeMillis - ClickDebounce.getClickTimes().get(view2.getId(), 0L) > 300) {
            ClickDebounce.getClickTimes().put(view2.getId(), currentTimeMillis);
            int defaultIndex = PowerVPNFragment.DEFAULT_INDEX;
            PowerVPNFragment powerVPNFragment = this.fragment;
            ADRepository<i6.a_2> aDRepository;
            // State 3 is expanded, so this tap collapses the sheet and uses the finish
            // interstitial.
            if (powerVPNFragment.getBottomSheetBehavior().L == 3) {
                powerVPNFragment.getBottomSheetBehavior().C(4);
                activity = powerVPNFragment.g();
                // The sheet still toggles when detached; only the ad is skipped.
                if (activity == null) {
                    return;
                } else {
                    aDRepository = AdRegistry.finishInterstitial;
                }
            } else {
                // Any state other than expanded, including dragging or settling, expands the
                // sheet.
                powerVPNFragment.getBottomSheetBehavior().C(3);
                activity = powerVPNFragment.g();
                if (activity == null) {
                    return;
                } else {
                    aDRepository = AdRegistry.inInterstitial;
                }
            }
            // No completion action is passed; nothing follows the ad.
            aDRepository.showInterstitial(activity, null);
        }
    }
}
