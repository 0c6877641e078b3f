// Stand-in for the ad SDK's internal error-handler callback (com.google.android.gms.internal.ads.a80); the SDK is not served here.
// Written from the app's callers: one instance per handler kind.
package com.google.android.gms.internal.ads;

public final class a80 {
    public final int a;

    public a80(int kind) {
        this.a = kind;
    }
}
