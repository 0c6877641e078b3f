// Stand-in for the ad SDK's internal cache strategy (com.google.android.gms.internal.ads.m20); the SDK is not served here.
// Written from the app's callers: a named strategy; n20 holds the instances.
package com.google.android.gms.internal.ads;

public final class m20 {
    public final String a;

    public m20(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
