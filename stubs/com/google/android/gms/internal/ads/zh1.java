// Stand-in for the ad SDK's internal request event recorder (com.google.android.gms.internal.ads.zh1); the SDK is not served here.
// Written from the app's callers: e is the last response mode; instances keep the event codes they were given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zh1 {
    public static volatile int e;

    public final List<Integer> a = new ArrayList<>();

    /** Records one request event: its code, how long after the start it happened, and its error. */
    public synchronized void b(int code, long elapsedMs, Exception error) {
        a.add(code);
    }
}
