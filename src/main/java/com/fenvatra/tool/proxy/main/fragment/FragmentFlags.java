package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFlags {

  /**
   * A net-icon click waiting for the home screen: set by the result screen's card before it goes
   * back home, where PowerVPNFragment clears it and clicks the net icon on resume.
   */
  public static boolean netClickPending;

  public static boolean isLoading;

  public static boolean toggleRequested;

  /**
   * Set when the home screen sees its connect attempt reach Connected; MainActivity then routes a
   * stop through the home page and a return through the loading screen. Cleared with the activity.
   */
  public static boolean connectedFromHome;

  /**
   * A connect click waiting for the home screen: PowerVPNFragment clicks the connect button on
   * resume while it is set, and the connect action clears it.
   */
  public static boolean connectPending;

  /**
   * While set, the home screen's connect button ignores clicks.
   */
  public static boolean connectLocked;

  /**
   * While set, tapping a profile in the list does nothing.
   */
  public static boolean profileSwitchLocked;

  /**
   * Set when leaving the app stopped the VPN while connected on the home screen, so the stop is not
   * handled as a user's disconnect; cleared with the activity.
   */
  public static boolean stoppedOnLeave;

  /**
   * Set when leaving the app with keepVpnAlive brought the home screen back and stopped the VPN.
   */
  public static boolean keptAlive;

  /**
   * While set, the connect interstitial after a new connection is skipped.
   */
  public static boolean skipConnectAd;

  /**
   * Cleared when the result screen resumes.
   */
  public static boolean stateVisible;

  /**
   * Cleared when the net-scan screen sets up its views.
   */
  public static boolean scanVisible;

  /**
   * Observer that hands each value to the wrapped function; two adapters are equal when their functions are.
   */
  public static final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
      this.function = function;
    }

    /**
     * hashCode uses only the function, so it stays consistent with equals, which also compares
     * nothing but the function.
     */
    @Override
    public final boolean equals(Object obj) {
      boolean equal;
      // Any object implementing both interfaces can compare equal, not just another
      // ObserverAdapter.
      if (obj != null && (obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
        equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
      } else {
        equal = false;
      }
      return equal;
    }

    @Override
    public final Function1 getFunctionDelegate() {
      return this.function;
    }

    public final int hashCode() {
      return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
      this.function.invoke(value);
    }
  }
}
