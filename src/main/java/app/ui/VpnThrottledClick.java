package app.ui;

import android.util.SparseLongArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import common.ClickDebounce;

/**
 * Click listener for the VPN fragment that launches PowerVPNLifecycleNav on its lifecycle scope. It handles at
 * most one click per 300 ms for each view id.
 */
public final class VpnThrottledClick implements View.OnClickListener {
    public final View view;
    public final PowerVPNFragment vpnFragment;
    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // An id with no stored time reads as 0, so its first click always passes.
        SparseLongArray clickTimes = ClickDebounce.getLastClickTimes();
        View view = this.view;
        // Ignore clicks on the same view within 300 ms of the last handled one.
        if (currentTimeMillis - clickTimes.get(view.getId(), 0L) > 300L) {
            // The time is recorded before the work is queued, so a tap that follows within the
            // window is dropped.
            ClickDebounce.getLastClickTimes().put(view.getId(), currentTimeMillis);
            PowerVPNFragment vpnFragment = this.vpnFragment;
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vpnFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PowerVPNLifecycleNavKt.PowerVPNLifecycleNav(vpnFragment, vpnFragment, cont));
        }
    }
    public VpnThrottledClick(AppCompatTextView view, PowerVPNFragment fragment) {
        this.view = view;
        vpnFragment = fragment;
    }
}
