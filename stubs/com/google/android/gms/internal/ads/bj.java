// Stand-in for the ad SDK's internal flag (com.google.android.gms.internal.ads.bj); the SDK is not served here.
// Written from the app's callers: a named flag with its default value.
package com.google.android.gms.internal.ads;

public final class bj {
    public final String a;
    public final Object b;

    public bj(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }

    @Override
    public String toString() {
        return a;
    }
}
