// Stand-in for the ad SDK's internal media extractor type (com.google.android.gms.internal.ads.bn2); the SDK is not served here.
// Written from the app's callers: the type an optional extractor class must have.
package com.google.android.gms.internal.ads;

public interface bn2 {
}
