package analytics;

import android.os.Bundle;

/** Told when the analytics logger is ready. */
public interface EventListener {
  /**
   * Called when the logger is ready; the bundle's contents are set by the caller.
   */
  void logLoggingReady(Bundle bundle);
}
