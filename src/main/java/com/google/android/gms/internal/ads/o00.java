/*
 * Single-method interface that takes an a70 and returns an Object; a lambda can implement it.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
    Object g(a70 input);
}
