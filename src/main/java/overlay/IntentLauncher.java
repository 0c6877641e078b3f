package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import adsutil.AdsHelper;

/** Opens the intent of a LaunchInfo directly, without the ad activity. */
public final class IntentLauncher {

  /**
   * Starts the launch info's intent from context. On success the overlay listener and then the
   * launch listener are told; with no launch info or no intent nothing starts and false is returned.
   */
  public static boolean launch(Context context, LaunchInfo info, LaunchListener overlayListener, LaunchListener launchListener) {
    if (info == null || info.intent == null) {
      return false;
    }
    // Works on a copy, so the added flag does not change the intent kept in info.
    Intent intent = new Intent(info.intent);
    // A context that is not an activity needs a new task to start an activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // When the start fails, neither listener is told.
    if (!AdsHelper.startActivity(context, intent)) {
      return false;
    }
    // The overlay listener hears first, then the launch listener. Either one may be null.
    if (overlayListener != null) {
      overlayListener.onLaunched();
    }
    if (launchListener != null) {
      launchListener.onLaunched();
    }
    return true;
  }
}
