// Stand-in for the ad SDK's internal cache strategies (com.google.android.gms.internal.ads.n20); the SDK is not served here.
// Written from the app's callers: a (first cache), c (second cache) and e (no cache).
package com.google.android.gms.internal.ads;

public final class n20 {
    public static final m20 a = new m20("CACHE_V1");
    public static final m20 c = new m20("CACHE_V2");
    public static final m20 e = new m20("NO_CACHE");

    private n20() {
    }
}
