// Stand-in for the ad SDK's internal mapper callback (com.google.android.gms.internal.ads.x70); the SDK is not served here.
// Written from the app's callers: one instance per mapper kind.
package com.google.android.gms.internal.ads;

public final class x70 {
    public final int a;

    public x70(int kind) {
        this.a = kind;
    }
}
