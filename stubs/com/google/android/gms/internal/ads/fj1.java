// Stand-in for the ad SDK's internal ad response (com.google.android.gms.internal.ads.fj1); the SDK is not served here.
// Written from the app's callers: r is the response payload, s its version and t its kind.
package com.google.android.gms.internal.ads;

public final class fj1 {
    public final byte[] r;
    public final int s;
    public final int t;

    public fj1(byte[] payload, int version, int kind) {
        this.r = payload;
        this.s = version;
        this.t = kind;
    }
}
