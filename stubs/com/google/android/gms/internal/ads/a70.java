// Stand-in for the ad SDK's internal callback input (com.google.android.gms.internal.ads.a70); the SDK is not served here.
// Written from the app's callers (o00): the value handed to o00.g.
package com.google.android.gms.internal.ads;

public final class a70 {
    public final Object a;

    public a70(Object value) {
        this.a = value;
    }
}
