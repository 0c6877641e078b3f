// Stand-in for the ad SDK's internal client logger (com.google.android.gms.internal.ads.d20); the SDK is not served here.
// Written from the app's callers: g(priority) logs a failed remote call.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class d20 {
    private d20() {
    }

    /**
     * Logs a failed call to the ad service at the given android.util.Log priority (5 warn, 6 error).
     */
    public static void g(int priority) {
        Log.println(priority, "Ads", "Call to the ad service failed");
    }
}
