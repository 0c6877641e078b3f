package app.ui;

import app.ads.AdRegistry;
import app.binding.FragmentVpnBinding;
import app.state.AppState;
import app.vpn.VpnServiceHelper;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Connect button action. When connected it opens the disconnect dialog; otherwise it starts
 * connecting. Every path clears connectPending and isMenuPending.
 */
public final class VpnConnectAction extends fc.l_2 implements ec.a_2 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnConnectAction(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final Object k() {
        this.fragment.isMenuPending = false;
        // A detached fragment has no activity, so nothing is shown or started; only the pending
        // flag is cleared.
        if (this.fragment.g() != null) {
            if (AppState.state == z4.h_2.Connected) {
                // Show the disconnect dialog unless it is already resumed.
                if (((DisconnectDialogFragment) this.fragment.connectionHelper.getValue()).r < 7) {
                    androidx.fragment.app.n_2 dialog = (DisconnectDialogFragment) this.fragment.connectionHelper.getValue();
                    androidx.fragment.app.k0_2 fragmentManager = this.fragment.h();
                    // Mirrors DialogFragment.show: the dialog is not dismissed, and it is shown by
                    // the caller.
                    dialog.D0 = false;
                    dialog.E0 = true;
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    // Allows reordering of fragment operations in this transaction, as show()
                    // does.
                    transaction.p = true;
                    transaction.g(0, dialog, "", 1);
                    // A transaction already marked for the back stack must not be committed this
                    // way.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    // Asynchronous commit without state loss allowed, so it throws if called after
                    // state was saved.
                    transaction.q.A(transaction, false);
                    DisconnectDialogFragment disconnectDialogFragment = (DisconnectDialogFragment) this.fragment.connectionHelper.getValue();
                    VpnToggleResultHandler vpnToggleResultHandler = new VpnToggleResultHandler(this.binding, this.fragment);
                    disconnectDialogFragment.getClass();
                    // The result handler is attached after the commit; it only acts when the user
                    // confirms.
                    disconnectDialogFragment.onResult = vpnToggleResultHandler;
                    FragmentFlags.connectPending = false;
                }
            } else {
                // isStateChanging stays set until the VPN state callbacks clear it.
                FragmentFlags.isStateChanging = true;
                this.fragment.getPowerViewModel();
                VpnServiceHelper.onConnectRequested();
                this.binding.connectButton.setSelected(true);
                // With the scan flow on, the "connecting" text is left to that flow.
                if (!AdRegistry.shouldShowScan()) {
                    String string = this.fragment.l().getString(R.string.connecting);
                    this.binding.stateText.setText(string);
                    PowerVPNFragment.showConnecting(this.binding, this.fragment);
                }
                androidx.fragment.app.w_2 activity = this.fragment.g();
                if (activity != null) {
                    ((MainActivity) activity).connectLauncher.a(null);
                }
                FragmentFlags.connectPending = false;
            }
        } else {
            FragmentFlags.connectPending = false;
        }
        return sb.l_2.a;
    }
}
