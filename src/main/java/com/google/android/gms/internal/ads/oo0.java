/*
 * The static block sets a to 0, reads qn1.s, builds one oo0 from oo1.v and calls qb1.c with 0 and
 * then 1. The constructor passes its argument to qn1.q and stores nothing.
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
    public static final int a;

    static {
        a = 0;
        on1 s = qn1.s;
        new oo0(oo1.v);
        qb1.c(0);
        qb1.c(1);
    }

    public oo0(oo1 music) {
        qn1.q(music);
    }
}
