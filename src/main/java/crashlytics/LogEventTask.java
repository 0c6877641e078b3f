/*
 * Captures one log event's arguments so that, once the deferred logger is available,
 * onDeferredAvailable forwards them unchanged to its logEvent.
 */
package crashlytics;

import deferred.Deferred;
import deferred.Result;

import model.LogData;

public final class LogEventTask implements Deferred.DeferredHandler {
	public final String sessionId;
  public final String eventName;
  public final long timestamp;
  public final LogData data;
  
  public LogEventTask(String sessionId, String eventName, long timestamp, LogData logData) {
    this.sessionId = sessionId;
    this.eventName = eventName;
    this.timestamp = timestamp;
    this.data = logData;
  }

  /**
   * A result that is not a DeferredLogger throws ClassCastException here.
   */
  @Override
  public final void onDeferredAvailable(Result result) {
    ((DeferredLogger)result.get()).logEvent(sessionId, eventName, timestamp, data);
  }
}
