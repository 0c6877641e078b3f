package app.ui;

/**
 * Debounced click that collapses the bottom sheet from expanded to collapsed and then shows the
 * finish interstitial.
 */
public final class SheetCollapseClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.util.SparseLongArray clickTimes = common.ClickDebounce.getLastClickTimes();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - clickTimes.get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            // Only acts when the sheet is expanded, so a click in any other state does nothing
            // beyond recording the click time.
            if (this.fragment.getBottomSheetBehavior().getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED) {
                this.fragment.getBottomSheetBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
                final androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // The activity is null once the fragment is detached; the interstitial is skipped
                // then, but the sheet has already been collapsed.
                if (activity != null) {
                    app.ads.AdRegistry.finishInterstitial.showInterstitial(activity, null);
                }
            }
        }
    }

    public SheetCollapseClickListener(android.view.View view, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
