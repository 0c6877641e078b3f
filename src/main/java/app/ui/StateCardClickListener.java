/*
 * The listener is bound to one PowerStateFragment. Because the ad is given NoOpAction, the
 * navigation does not wait for the ad callback and runs as soon as showInterstitial returns.
 */
package app.ui;

import android.view.View;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerStateFragment;
import kotlin.jvm.internal.Intrinsics;
import common.ClickDebounce;

/**
 * Click handler on the state screen. It shows inInterstitial, then either sets netClickPending and
 * calls popBackStack to fragment_vpn, or navigates to fragment_net.
 */
public final class StateCardClickListener implements View.OnClickListener {
    public final PowerStateFragment stateFragment;
    @Override
    public final void onClick(View view) {
        PowerStateFragment stateFragment = this.stateFragment;
        Intrinsics.checkNotNullParameter(stateFragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment is not attached, and then
        // no ad is shown and no navigation happens.
        AdRegistry.inInterstitial.showInterstitial(stateFragment.requireActivity(), NoOpAction.INSTANCE);
        // The flag is set before popping, so it is already true when fragment_vpn becomes the
        // current destination. A popBackStack with inclusive false keeps fragment_vpn on the
        // stack.
        if (AdRegistry.shouldShowScan()) {
            FragmentFlags.netClickPending = true;
            androidx.navigation.fragment.NavHostFragment.findNavController(stateFragment).popBackStack(R.id.fragment_vpn, false);
        } else {
            androidx.navigation.fragment.NavHostFragment.findNavController(stateFragment).navigate(R.id.fragment_net, null, ClickDebounce.navOptions);
        }
    }
    public StateCardClickListener(PowerStateFragment stateFragment) {
        this.stateFragment = stateFragment;
    }
}
