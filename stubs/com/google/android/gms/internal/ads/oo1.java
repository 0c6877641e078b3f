// Stand-in for the ad SDK's internal constant (com.google.android.gms.internal.ads.oo1); the SDK is not served here.
// Written from the app's callers (oo0): v is the instance oo0's static block uses.
package com.google.android.gms.internal.ads;

public final class oo1 {
    public static final oo1 v = new oo1();

    private oo1() {
    }
}
