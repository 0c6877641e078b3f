// Stand-in for the ad SDK's internal flag list (com.google.android.gms.internal.ads.lj); the SDK is not served here.
// Written from the app's callers: the two cache flags read by AdUtils.getCacheStrategy.
package com.google.android.gms.internal.ads;

public final class lj {
    public static final bj B4 = new bj("gads:cache:ad_request_cache:enabled", Boolean.FALSE);
    public static final bj C4 = new bj("gads:cache:ad_request_cache_v2:enabled", Boolean.FALSE);

    private lj() {
    }
}
