/*
 * A click listener for a text view in the VPN screen's menu. A click that passes the debounce
 * closes the fragment's menuPop and opens the system share chooser with a plain-text store link
 * built from this app's package name. Click times are stored by view id in the shared
 * ClickDebounce.getLastClickTimes array, so any other listener that uses the same id shares the
 * 300 ms window.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import common.ClickDebounce;

public final class ShareAppClick implements View.OnClickListener {
    public final View view;
    public final PowerVPNFragment vpnFragment;
    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseLongArray clickTimes = ClickDebounce.getLastClickTimes();
        View view = this.view;
        // Ignore clicks on the same view within 300 ms of the last handled one.
        if (currentTimeMillis - clickTimes.get(view.getId(), 0L) > 300L) {
            // The time is recorded before the popup check, so even a click that then throws starts
            // a new 300 ms window.
            ClickDebounce.getLastClickTimes().put(view.getId(), currentTimeMillis);
            PowerVPNFragment vpnFragment = this.vpnFragment;
            PopupWindow menuPopup = vpnFragment.menuPop;
            // If the popup was never set, the lateinit check throws an
            // UninitializedPropertyAccessException before anything is shared.
            if (menuPopup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuPop");
                throw null;
            }
            menuPopup.dismiss();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The package name comes from the app-wide context holder and not from the fragment,
            // so building the link does not need an attached activity.
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + AppContextHolder.context().getPackageName());
            Context context = vpnFragment.getActivity();
            // When there is no attached activity, nothing is shared, but the popup has already
            // been closed.
            if (context != null) {
                context.startActivity(Intent.createChooser(intent, "SHARE"));
            }
        }
    }
    public ShareAppClick(AppCompatTextView view, PowerVPNFragment fragment) {
        this.view = view;
        vpnFragment = fragment;
    }
}
