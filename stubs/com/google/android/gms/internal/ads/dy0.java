// Stand-in for the ad SDK's internal renderer binding (com.google.android.gms.internal.ads.dy0); the SDK is not served here.
// Written from the app's callers (l11): a renderer, its context and the type it renders.
package com.google.android.gms.internal.ads;

public final class dy0 {
    public final yu a;
    public final jz0 b;
    public final String c;

    public dy0(yu renderer, jz0 context, String type) {
        this.a = renderer;
        this.b = context;
        this.c = type;
    }
}
