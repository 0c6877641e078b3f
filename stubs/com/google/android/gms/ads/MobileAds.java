// Stand-in for the ad SDK's entry point (com.google.android.gms.ads.MobileAds); the SDK is not served here.
// Written from the app's callers: it starts at once and contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    /**
     * Starts the (local) ad service; loads made before or after work the same.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (!initialized) {
            initialized = true;
            Log.i("Ads", "Ad service started (local placeholder ads)");
        }
    }
}
