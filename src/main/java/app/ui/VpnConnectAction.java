/*
 * Runs a connect or disconnect request from the VPN fragment. It always clears isMenuPending and
 * FragmentFlags.connectPending. If the activity is attached and the state is Connected, it shows
 * the disconnect dialog and attaches a VpnToggleResultHandler for the answer. In any other
 * attached state, it marks a toggle request, signals a connect, selects the state image, shows the
 * connecting text unless the scan flow is on, and starts MainActivity's connect launcher.
 */
package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import state.AppState;
import state.NetworkState;
import viewmodel.VpnServiceHelper;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class VpnConnectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnConnectAction(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.isMenuPending = false;
        if (this.fragment.getActivity() != null) {
            if (AppState.state == NetworkState.Connected) {
                // Show the disconnect dialog unless it is already resumed.
                if (!((DisconnectDialogFragment) this.fragment.disconnectDialog.getValue()).isResumed()) {
                    androidx.fragment.app.DialogFragment dialog = (DisconnectDialogFragment) this.fragment.disconnectDialog.getValue();
                    androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                    // Calling getClass throws NullPointerException before showNow if the child
                    // fragment manager is null.
                    fragmentManager.getClass();
                    // showNow adds it, reordering allowed, and commits at once; it throws if called after
                    // state was saved.
                    dialog.showNow(fragmentManager, "");
                    // The handler is attached only after showNow has returned, so the dialog is
                    // already added when onResult is set.
                    DisconnectDialogFragment disconnectDialogFragment = (DisconnectDialogFragment) this.fragment.disconnectDialog.getValue();
                    VpnToggleResultHandler vpnToggleResultHandler = new VpnToggleResultHandler(this.binding, this.fragment);
                    disconnectDialogFragment.getClass();
                    // The handler gets the same binding and fragment, so it can redraw this screen
                    // from the dialog's answer.
                    disconnectDialogFragment.onResult = vpnToggleResultHandler;
                }
                // The flag is cleared whether or not the dialog was already resumed.
                FragmentFlags.connectPending = false;
            } else {
                // toggleRequested stays set until the VPN state callbacks clear it.
                FragmentFlags.toggleRequested = true;
                this.fragment.getPowerViewModel();
                VpnServiceHelper.onConnectRequested();
                // The state image is selected before the launcher runs, so the button looks active
                // while the connection starts.
                this.binding.imageState.setSelected(true);
                // With the scan flow on, the connecting text and view are not shown here.
                if (!AdRegistry.shouldShowScan()) {
                    String string = this.fragment.getResources().getString(R.string.connecting);
                    this.binding.powerState.setText(string);
                    PowerVPNFragment.showConnecting(this.binding, this.fragment);
                }
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // The cast expects the host activity to be MainActivity; any other host throws
                // ClassCastException.
                if (activity != null) {
                    ((MainActivity) activity).connectLauncher.launch(null);
                }
                FragmentFlags.connectPending = false;
            }
        } else {
            // A detached fragment only has its pending flag cleared, with no connect or dialog.
            FragmentFlags.connectPending = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
