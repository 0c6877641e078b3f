// Stand-in for the ad SDK's internal small-integer cache (com.google.android.gms.internal.ads.qb1); the SDK is not served here.
// Written from the app's callers (oo0): c(i) gives the boxed value.
package com.google.android.gms.internal.ads;

public final class qb1 {
    private qb1() {
    }

    public static Integer c(int value) {
        return Integer.valueOf(value);
    }
}
