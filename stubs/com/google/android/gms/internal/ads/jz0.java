// Stand-in for the ad SDK's internal render context (com.google.android.gms.internal.ads.jz0); the SDK is not served here.
// Written from the app's callers (l11): a fresh, empty context per rendering.
package com.google.android.gms.internal.ads;

public final class jz0 {
    public jz0() {
    }
}
