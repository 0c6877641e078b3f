// Stand-in for the ad SDK's internal renderer registry (com.google.android.gms.internal.ads.g21); the SDK is not served here.
// Written from the app's callers (l11): a maps a type to its renderer.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class g21 {
    public final ConcurrentHashMap<String, yu> a = new ConcurrentHashMap<>();
}
