package sdk;

import java.util.HashSet;

/** SDK settings: the logging categories switched on (developer errors by default). */
public final class SdkConfig {
  /**
   * Public and mutable: callers add or remove categories directly.
   */
  public static final HashSet<LogCategory> loggingBehaviors = new HashSet<>();

  static {
    loggingBehaviors.add(LogCategory.DEVELOPER_ERRORS);
  }

  private SdkConfig() {}
}
