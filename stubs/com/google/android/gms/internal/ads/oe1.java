// Stand-in for the ad SDK's internal value mapper (com.google.android.gms.internal.ads.oe1); the SDK is not served here.
// Written from the app's callers.
package com.google.android.gms.internal.ads;

public interface oe1 {
    Object h_5(Object value);
}
