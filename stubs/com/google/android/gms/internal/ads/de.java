// Stand-in for the ad SDK's internal callback (com.google.android.gms.internal.ads.de); the SDK is not served here.
// Written from the app's callers: one instance per callback kind.
package com.google.android.gms.internal.ads;

public final class de {
    public final int a;

    public de(int kind) {
        this.a = kind;
    }
}
