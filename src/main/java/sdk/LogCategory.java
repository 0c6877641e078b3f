package sdk;

/** Categories of SDK logging that can be switched on. */
public enum LogCategory {
  /**
   * Only DEVELOPER_ERRORS is switched on by default (see SdkConfig).
   */
  REQUESTS,
  APP_EVENTS,
  DEVELOPER_ERRORS
}
