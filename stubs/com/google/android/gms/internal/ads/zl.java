// Stand-in for the ad SDK's internal native ad options (com.google.android.gms.internal.ads.zl); the SDK is not served here.
// Written from the app's callers: the ten option values the loader is given.
package com.google.android.gms.internal.ads;

/**
 * Native ad options: version, whether image URLs are returned instead of images, image orientation,
 * whether several images are requested, the AdChoices placement, video options, whether custom mute
 * is requested, media aspect ratio, swipe direction and whether tap is allowed alongside swipe.
 */
public final class zl {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapsAllowedWithSwipe;

    public zl(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowedWithSwipe) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapsAllowedWithSwipe = tapsAllowedWithSwipe;
    }
}
