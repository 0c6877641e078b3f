// Stand-in for the ad SDK's internal overlay event listener (com.google.android.gms.internal.ads.uj0); the SDK is not served here.
// Written from the app's callers: s() is told that the overlay opened outside the app.
package com.google.android.gms.internal.ads;

public interface uj0 {
    void s();
}
