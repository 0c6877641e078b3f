// Stand-in for the ad SDK's internal ad-response loader (com.google.android.gms.internal.ads.di1); the SDK is not served here.
// Written from the app's callers: d is the queue the response arrives in, g the start time, b(...) records an event.
// No ad service exists here, so the loader answers at once with the service's placeholder response (fj1(null, 1, 1)).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class di1 {
    public final Context a;
    public final int b_;
    public final String c;
    public final String e;
    public final zh1 f;
    public final LinkedBlockingQueue<fj1> d = new LinkedBlockingQueue<>();
    public final long g;

    public di1(Context context, int kind, String url, String body, zh1 tracker) {
        this.a = context;
        this.b_ = kind;
        this.c = url;
        this.e = body;
        this.f = tracker;
        this.g = System.currentTimeMillis();
        // 4012 is the "service unavailable" event; the placeholder response follows it.
        b(4012, g, null);
        d.offer(new fj1(null, 1, 1));
    }

    /** Records an event with the time elapsed since start. */
    public final void b(int code, long start, Exception error) {
        if (f != null) {
            f.b(code, System.currentTimeMillis() - start, error);
        }
    }
}
