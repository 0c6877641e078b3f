/*
 * Holds one static kk, created once when the class loads from 60000L and a timeout key string.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public static final kk a =
        kk.a(60000L, "gads:rendering:timeout_ms");
}
