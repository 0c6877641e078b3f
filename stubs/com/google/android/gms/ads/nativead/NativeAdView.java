// Stand-in for the ad SDK's native ad view (com.google.android.gms.ads.nativead.NativeAdView), used by the
// power_native_l and power_native_s layouts; the SDK is not served here. A plain FrameLayout that knows its
// asset views, reports the impression once attached and a click from its call-to-action.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nativead.AdModel;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;
    private AdModel nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Binds the ad to this view: a tap on the call-to-action counts as a click, and the impression
     * is reported once the view has been laid out on screen.
     */
    public void setNativeAd(AdModel ad) {
        this.nativeAd = ad;
        if (callToActionView != null) {
            // Only the call-to-action takes clicks here; the SDK's view counts taps on any
            // registered asset view.
            callToActionView.setOnClickListener(ad == null ? null : v -> ad.performClick());
        }
        if (ad != null) {
            post(() -> {
                if (nativeAd == ad) {
                    ad.recordImpression();
                }
            });
        }
    }
}
