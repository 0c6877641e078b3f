// Stand-in for the ad SDK's internal checks (com.google.android.gms.internal.ads.qn1); the SDK is not served here.
// Written from the app's callers (oo0): s is a shared value and q(...) a not-null check.
package com.google.android.gms.internal.ads;

public final class qn1 {
    public static final on1 s = new on1();

    private qn1() {
    }

    public static <T> T q(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
