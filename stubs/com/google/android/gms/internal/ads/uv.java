// Stand-in for the ad SDK's internal native-ad-loaded listener wrapper (com.google.android.gms.internal.ads.uv);
// the SDK is not served here. Written from the app's callers.
package com.google.android.gms.internal.ads;

import nativead.AdModel;

/**
 * Carries the app's native-ad-loaded listener to the loader.
 */
public final class uv {
    public final AdModel.OnLoadedListener listener;

    public uv(AdModel.OnLoadedListener listener) {
        this.listener = listener;
    }
}
