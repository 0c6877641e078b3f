package model;

import android.os.Bundle;

/** Parameters of one logged analytics event, handed unchanged to the deferred logger. */
public final class LogData {
  /**
   * Kept by reference, so later changes to the Bundle show here.
   */
  public final Bundle params;

  public LogData(Bundle params) {
    this.params = params;
  }
}
