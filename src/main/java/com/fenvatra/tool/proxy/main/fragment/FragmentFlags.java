package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.w_2;

import ec.l_2;

import app.ads.util.f_2;
import app.ads.util.k_2;

public final class FragmentFlags {

  public static boolean isEnabled;

  public static boolean isLoading;

  public static boolean isReady;

  public static boolean isVisible;

  /**
   * Observer that hands each value to the wrapped function; two adapters are equal when their functions are.
   */
  public static final class ObserverAdapter implements w_2, f_2 {
    public final l_2 function;

    public ObserverAdapter(l_2 function1) {
      this.function = function1;
    }

    /**
     * hashCode uses only the function, so it stays consistent with equals, which also compares
     * nothing but the function.
     */
    @Override
    public final boolean equals(Object obj) {
      boolean z;
      // Any object implementing both interfaces can compare equal, not just another
      // ObserverAdapter.
      if (obj != null && (obj instanceof w_2) && (obj instanceof f_2)) {
        z = k_2.a(this.function, ((f_2) obj).a());
      } else {
        z = false;
      }
      return z;
    }

    @Override
    public final l_2 a() {
      return this.function;
    }

    public final int hashCode() {
      return this.function.hashCode();
    }

    @Override
    public final void b(Object obj) {
      this.function.g(obj);
    }
  }
}
