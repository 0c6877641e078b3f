package sdk;

/** Whether collecting and sending statistics is on (it is unless switched off). */
public final class NetStatsCollector {
  /**
   * Volatile, so switching it off on one thread is seen by every reader.
   */
  public static volatile boolean enabled = true;

  public static boolean isEnabled() {
    return enabled;
  }

  private NetStatsCollector() {}
}
