package app.ui;

import android.util.SparseLongArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import adunit.InterstitialAd;
import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerStateFragment;
import common.ClickDebounce;

/**
 * Menu button on the state screen, limited to one handled click per 300 ms for each view id. It
 * shows finishInterstitial with no callback and pops back to fragment_vpn.
 */
public final class StateMenuClickListener implements View.OnClickListener {
    public final View view;
    public final PowerStateFragment stateFragment;
    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseLongArray clickTimes = ClickDebounce.getLastClickTimes();
        View view = this.view;
        // Ignore clicks on the same view within 300 ms of the last handled one.
        if (currentTimeMillis - clickTimes.get(view.getId(), 0L) > 300L) {
            ClickDebounce.getLastClickTimes().put(view.getId(), currentTimeMillis);
            ADRepository<InterstitialAd> finishInterstitial = AdRegistry.finishInterstitial;
            PowerStateFragment stateFragment = this.stateFragment;
            // The ad request comes first and navigation follows at once, with no callback linking
            // the two.
            finishInterstitial.showInterstitial(stateFragment.requireActivity(), null);
            androidx.navigation.fragment.NavHostFragment.findNavController(stateFragment).popBackStack(R.id.fragment_vpn, false);
        }
    }
    public StateMenuClickListener(AppCompatImageView view, PowerStateFragment fragment) {
        this.view = view;
        stateFragment = fragment;
    }
}
