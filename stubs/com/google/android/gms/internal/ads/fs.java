// Stand-in for the ad SDK's internal event consumer (com.google.android.gms.internal.ads.fs); the SDK is not served here.
// Written from the app's callers.
package com.google.android.gms.internal.ads;

public interface fs {
    void h(Object value);
}
