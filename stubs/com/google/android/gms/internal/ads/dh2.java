// Stand-in for the ad SDK's internal codec scorer (com.google.android.gms.internal.ads.dh2); the SDK is not served here.
// Written from the app's callers: scores one codec info (rg2).
package com.google.android.gms.internal.ads;

public interface dh2 {
    int h_4(Object codecInfo);
}
