package features;

/** Whether data processing is restricted; while it is, no report is sent. */
public final class Restrictions {
  /**
   * Volatile, so a change made on one thread is seen by readers on the others.
   */
  public static volatile boolean restricted;

  public static boolean isRestricted() {
    return restricted;
  }

  private Restrictions() {}
}
