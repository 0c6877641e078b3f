// Stand-in for the ad SDK's media content (com.google.android.gms.ads.MediaContent); the SDK is not served here.
// Written from the app's callers: the main image the media view shows.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public final class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
