package crashlytics;

import model.LogData;

/** Defines the interface for Deferred Loggers. */

public interface DeferredLogger {
	/**
	 * The delegating implementation returns a no-op Logger here until a real delegate arrives.
	 */
	Logger getLogger(String str);
	boolean isReady();
	boolean isLoggable(String str);
	void logEvent(String str, String str2, long l, LogData logData);
}
