// Stand-in for the ad SDK's internal listener (com.google.android.gms.internal.ads.bh0); the SDK is not served here.
// Written from the app's callers: h() is the one event it receives.
package com.google.android.gms.internal.ads;

public interface bh0 {
    void h();
}
