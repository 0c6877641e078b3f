package clicks;

import android.util.SparseLongArray;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerNetFragment;
import common.ClickDebounce;

/**
 * Menu icon of the net screen: shows the finish interstitial and goes back to the home screen,
 * at most once per 300 ms for the same view.
 */
public final class ShowVpnClickListener implements View.OnClickListener {
    public final PowerNetFragment netFragment;

    public ShowVpnClickListener(PowerNetFragment fragment) {
        this.netFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The table is shared and keyed by view id, so views with the same id share one debounce
        // window.
        SparseLongArray clickTimes = ClickDebounce.getLastClickTimes();
        // A view never clicked reads 0, so its first click always passes.
        if (currentTimeMillis - clickTimes.get(view.getId(), 0L) > 300L) {
            // The time is stored before the ad shows, so another tap within 300 ms is ignored.
            clickTimes.put(view.getId(), currentTimeMillis);
            AdRegistry.finishInterstitial.showInterstitial(this.netFragment.requireActivity(), null);
            // The home screen stays on the back stack, so popping to it keeps its state.
            NavHostFragment.findNavController(this.netFragment).popBackStack(R.id.fragment_vpn, false);
        }
    }
}
