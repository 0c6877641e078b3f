package adsutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starts an activity; a missing activity is logged, not thrown. */
public final class AdsHelper {

  /**
   * Returns false instead of throwing when no activity can handle the intent, so callers must
   * check the result.
   */
  public static boolean startActivity(Context context, Intent intent) {
    try {
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      Log.w("Ads", "No activity for " + intent, e);
      return false;
    }
  }
}
