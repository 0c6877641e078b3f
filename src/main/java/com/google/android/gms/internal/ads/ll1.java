/*
 * Generic single-method interface from F to T; any lambda of that shape can implement it.
 */
package com.google.android.gms.internal.ads;

public interface ll1<F, T> {
    T apply(F value);
}
