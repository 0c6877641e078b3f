// Stand-in for the ad SDK's internal renderer (com.google.android.gms.internal.ads.yu); the SDK is not served here.
// Written from the app's callers (l11): a named renderer kept in g21's registry.
package com.google.android.gms.internal.ads;

public final class yu {
    public final String a;

    public yu(String name) {
        this.a = name;
    }
}
