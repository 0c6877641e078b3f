package crashlytics;

import model.LogData;

/** Defines the interface for Deferred Loggers. */

public interface DeferredLogger {
	/**
	 * The delegating implementation returns a no-op Logger here until a real delegate arrives.
	 */
	Logger getLogger(String sessionId);
	boolean isReady();
	boolean isLoggable(String sessionId);
	void logEvent(String sessionId, String eventName, long timestamp, LogData logData);
}
