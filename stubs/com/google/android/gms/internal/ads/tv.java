// Stand-in for the ad SDK's internal native ad implementation (com.google.android.gms.internal.ads.tv); the SDK is
// not served here. A placeholder native ad made on the device: its texts are built from its ad unit id.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;

import java.util.UUID;

import admob.AdEventListener;
import admob.AdResponse;
import admob.PaidListener;
import admob.PaidValue;
import client.ResponseDelegate;
import nativead.AdModel;

public final class tv extends AdModel {
    private final String adUnitId;
    private final String unitName;
    private final AdResponse response;
    private final Image icon;
    private final MediaContent media;
    private AdEventListener eventListener;
    private PaidListener paidListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public tv(String adUnitId, AdEventListener eventListener) {
        this.adUnitId = adUnitId;
        int slash = adUnitId.lastIndexOf('/');
        this.unitName = slash >= 0 ? adUnitId.substring(slash + 1) : adUnitId;
        this.eventListener = eventListener;
        this.response = new AdResponse(new ResponseDelegate(UUID.randomUUID().toString(), "PlaceholderAdapter"));
        // The icon and media colours are derived from the unit id, so each unit looks the same every time.
        int hash = adUnitId.hashCode();
        this.icon = new Image(new ColorDrawable(Color.rgb((hash >> 16) & 0xff, (hash >> 8) & 0xff, hash & 0xff)));
        this.media = new MediaContent(new ColorDrawable(Color.rgb(hash & 0xff, (hash >> 16) & 0xff, (hash >> 8) & 0xff)));
    }

    @Override
    public String headline() {
        return "Sample ad " + unitName;
    }

    @Override
    public String body() {
        return "A placeholder ad for ad unit " + adUnitId + ".";
    }

    @Override
    public String callToAction() {
        return "Open " + unitName;
    }

    @Override
    public Image icon() {
        return icon;
    }

    @Override
    public MediaContent mediaContent() {
        return media;
    }

    @Override
    public AdResponse holder() {
        return response;
    }

    @Override
    public void setListener(PaidListener listener) {
        this.paidListener = listener;
    }

    @Override
    public void destroy() {
        destroyed = true;
        eventListener = null;
        paidListener = null;
    }

    @Override
    public void recordImpression() {
        if (destroyed || impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        // Read both listeners first: the impression callback may destroy this ad.
        PaidListener paid = paidListener;
        AdEventListener events = eventListener;
        if (paid != null) {
            // Placeholder ads earn nothing.
            paid.onPaid(new PaidValue(0, "USD", 0L));
        }
        if (events != null) {
            events.onAdImpression();
        }
    }

    @Override
    public void performClick() {
        if (!destroyed && eventListener != null) {
            eventListener.onAdClicked();
        }
    }
}
