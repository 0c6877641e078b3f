package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import common.ClickDebounce;
import adsutil.AdsHelper;

public final class RateAppClick implements View.OnClickListener {
    public final View view;
    public final PowerVPNFragment vpnFragment;
    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseLongArray clickTimes = ClickDebounce.getLastClickTimes();
        View view = this.view;
        // Ignore clicks on the same view within 300 ms of the last handled one.
        if (currentTimeMillis - clickTimes.get(view.getId(), 0L) > 300L) {
            ClickDebounce.getLastClickTimes().put(view.getId(), currentTimeMillis);
            PowerVPNFragment vpnFragment = this.vpnFragment;
            PopupWindow menuPopup = vpnFragment.menuPop;
            // If the popup was never set, the lateinit check throws an
            // UninitializedPropertyAccessException, so no intent is sent.
            if (menuPopup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuPop");
                throw null;
            }
            menuPopup.dismiss();
            Uri uri = Uri.parse("market://details?id=" + AppContextHolder.context().getPackageName());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?\u2026werContext.packageName}\")");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = vpnFragment.getActivity();
            // With no attached context, or no app that opens the store link, the intent is
            // dropped, but the popup is already closed and the click time recorded.
            if (context != null) {
                AdsHelper.startActivity(context, intent);
            }
        }
    }
    public RateAppClick(AppCompatTextView view, PowerVPNFragment fragment) {
        this.view = view;
        vpnFragment = fragment;
    }
}
