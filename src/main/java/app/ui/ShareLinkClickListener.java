/*
 * Handles clicks on an image view in the VPN fragment by opening a link through an external VIEW
 * intent. The link is a UTF-8 prefix decoded from a Base64 constant, with the device's advertising
 * ID appended, or nothing when the ID is unavailable. Clicks share ClickDebounce's 300 ms per-id
 * window, and every failure inside the handler, including no activity to open the link, is caught
 * and dropped.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import common.ClickDebounce;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class ShareLinkClickListener implements android.view.View.OnClickListener {
    public final PowerVPNFragment fragment;
    public final View view;

    public ShareLinkClickListener(AppCompatImageView appCompatImageView, PowerVPNFragment powerVPNFragment) {
        this.view = appCompatImageView;
        this.fragment = powerVPNFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View clickTarget = this.view;
        // The same 300 ms rule as the bottom sheet toggle applies, keyed by this image view's id.
        if (currentTimeMillis - ClickDebounce.getLastClickTimes().get(clickTarget.getId(), 0L) > 300) {
            ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            try {
                androidx.fragment.app.Fragment host = this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                byte[] prefixBytes = Base64.decode("aHR0cHM6Ly9hdGV3LmtleXByb3h5YXBwLmNvbS9zbWNwc3QvYW5hbGVhci9hMzViNWFkZjgxNGFkNzQ5L2ludGVyYWN0aW9uP2J1bmRsZT1rZXlwcm94eWFwcC5jb20mYXBwX2lkPTE2Njg1NDQzMDMxMzkxODQ2NDImYWR1bml0X2lkPTE2Njg1NDQ0NjAzMjcyMzE0OTAmZnJvbT1hcGlfcmVkaXJlY3QmZ2FpZD0=", 0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefixBytes, "decode(\n                \u2026                        )");
                String linkPrefix = new String(prefixBytes, kotlin.text.Charsets.UTF_8);
                com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info = null;
                try {
                    info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(core.AppContextHolder.context());
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                // The ID stays empty when either info or its ID is null.
                String advertisingId = "";
                if (info != null) {
                    String id = info.getId();
                    if (id != null) {
                        advertisingId = id;
                    }
                }
                // The advertising ID is joined directly to the end of the prefix.
                intent.setData(Uri.parse(linkPrefix.concat(advertisingId)));
                android.content.Context fragmentHost = host.getContext();
                // This uses the same check and message as requireContext. The exception lands in
                // the outer catch, so a detached fragment simply ignores the click.
                if (fragmentHost == null) {
                    throw new IllegalStateException("Fragment " + host + " not attached to Activity");
                }
                androidx.core.content.ContextCompat.startActivity(fragmentHost, intent, null);
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
        }
    }
}
