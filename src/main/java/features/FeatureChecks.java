package features;

/** Feature checks report their outcome through a Callback. */
public final class FeatureChecks {

  /** Told whether crash-report sending is enabled. */
  public interface Callback {
    void sendCrashReports(boolean enabled);
  }

  /**
   * Never created; the class only holds the Callback type.
   */
  private FeatureChecks() {}
}
