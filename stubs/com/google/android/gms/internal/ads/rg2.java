// Stand-in for the ad SDK's internal codec info (com.google.android.gms.internal.ads.rg2); the SDK is not served here.
// Written from the app's callers: a is the codec name.
package com.google.android.gms.internal.ads;

public final class rg2 {
    public final String a;

    public rg2(String name) {
        this.a = name;
    }
}
