// Stand-in for the ad SDK's internal long flag (com.google.android.gms.internal.ads.kk); the SDK is not served here.
// Written from the app's callers (ll): a(default, key) makes the flag.
package com.google.android.gms.internal.ads;

public final class kk {
    public final long a;
    public final String b;

    private kk(long defaultValue, String key) {
        this.a = defaultValue;
        this.b = key;
    }

    public static kk a(long defaultValue, String key) {
        return new kk(defaultValue, key);
    }
}
