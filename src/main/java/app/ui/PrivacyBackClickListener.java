/*
 * Debounced back click for the privacy screen: it asks the finish interstitial to show for the
 * host activity, then pops the navigation back stack.
 */
package app.ui;

public final class PrivacyBackClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final com.fenvatra.tool.proxy.main.fragment.PowerPrivacyFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.util.SparseLongArray clickTimes = common.ClickDebounce.getLastClickTimes();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - clickTimes.get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            final com.fenvatra.tool.proxy.main.fragment.PowerPrivacyFragment fragment = this.fragment;
            // getActivity is null once the fragment is detached; the interstitial is then skipped,
            // but the back-stack pop still runs.
            final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                app.ads.AdRegistry.finishInterstitial.showInterstitial(activity, null);
            }
            // Runs as soon as showInterstitial returns; its boolean result is ignored, so an empty
            // back stack just leaves this screen in place.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        }
    }

    public PrivacyBackClickListener(androidx.appcompat.widget.AppCompatImageView clickTarget, com.fenvatra.tool.proxy.main.fragment.PowerPrivacyFragment fragment) {
        this.view = clickTarget;
        this.fragment = fragment;
    }
}
