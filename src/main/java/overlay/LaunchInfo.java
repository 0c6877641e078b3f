package overlay;

import android.content.Intent;

/**
 * What an overlay launch opens: the intent, whether an available activity should start it
 * instead of the given context, and who to tell once it started.
 */
public final class LaunchInfo {
  /**
   * When this is null, IntentLauncher starts nothing and returns false.
   */
  public final Intent intent;
  public final boolean preferActivity;
  public final LaunchListener listener;

  public LaunchInfo(Intent intent, boolean preferActivity, LaunchListener listener) {
    this.intent = intent;
    this.preferActivity = preferActivity;
    this.listener = listener;
  }
}
