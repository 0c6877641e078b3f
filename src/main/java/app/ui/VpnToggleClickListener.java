/*
 * Debounced VPN toggle: it clears the fragment's connectRequested flag and asks VpnService whether
 * user consent is still needed. If so, it sets AppState.pendingStart and launches the consent
 * request; otherwise it calls PowerVPNFragment.startDisconnect with the binding and fragment right
 * away.
 */
package app.ui;

/**
 * Debounced VPN toggle; it does nothing while FragmentFlags.connectLocked is set.
 */
public final class VpnToggleClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding;

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.util.SparseLongArray clickTimes = common.ClickDebounce.getLastClickTimes();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - clickTimes.get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            // The click time is recorded before this check, so a click while locked still starts a
            // new 300 ms window.
            if (!com.fenvatra.tool.proxy.main.fragment.FragmentFlags.connectLocked) {
                final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment = this.fragment;
                fragment.connectRequested = false;
                // prepare returns null once this app already holds VPN consent; requireActivity
                // throws if the fragment is not attached.
                android.content.Intent intent = android.net.VpnService.prepare(fragment.requireActivity());
                // a non-null intent means the user still has to grant the VPN permission
                if (intent != null) {
                    // pendingStart is set before the launch, so it is already true when the
                    // permission result arrives.
                    state.AppState.pendingStart = true;
                    fragment.vpnPermissionLauncher.launch(intent);
                } else {
                    com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment.startDisconnect(this.binding, fragment);
                }
            }
        }
    }

    public VpnToggleClickListener(androidx.appcompat.widget.AppCompatImageView clickTarget, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment, com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding) {
        this.view = clickTarget;
        this.fragment = fragment;
        this.binding = binding;
    }
}
