/*
 * Delegates to a DeferredLogger that arrives later through a Deferred: the constructor registers a
 * CallbackAdapter that stores it in delegate. Until then getLogger returns NO_OP, and isReady and
 * isLoggable return false. logEvent never reads delegate and instead passes each event to the
 * deferred's whenAvailable as a LogEventTask.
 */
package crashlytics;

import android.util.Log;

import component.DeferredProvider;
import deferred.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import model.LogData;

/** Delegating Deferred Logger. */

public final class DeferredLoggerImpl implements DeferredLogger {

	/**
	 * Shared empty Logger handed out by getLogger while no delegate is set.
	 */
	public static final NoOpLogger NO_OP = new NoOpLogger();
	public final AtomicReference<DeferredLogger> delegate;
	public final Deferred<DeferredLogger> deferred;

	public static final class NoOpLogger implements Logger {
	}
	public DeferredLoggerImpl(Deferred<DeferredLogger> deferred) {
		this.delegate = new AtomicReference<>(null);
		this.deferred = deferred;
		((DeferredProvider)deferred).whenAvailable(new CallbackAdapter(this));
	}

	@Override
	public final Logger getLogger(String sessionId) {
		// Read once into a local so the null check and the call use the same instance.
		DeferredLogger deferredLogger = this.delegate.get();
		return deferredLogger == null ? NO_OP : deferredLogger.getLogger(sessionId);
	}

	@Override
	public final boolean isReady() {
		DeferredLogger deferredLogger = this.delegate.get();
		return deferredLogger != null && deferredLogger.isReady();
	}

	@Override
	public final boolean isLoggable(String sessionId) {
		DeferredLogger deferredLogger = this.delegate.get();
		return deferredLogger != null && deferredLogger.isLoggable(sessionId);
	}

	@Override
	public final void logEvent(String sessionId, String eventName, long timestamp, LogData logData) {
		if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
		}
		((DeferredProvider)this.deferred).whenAvailable(new LogEventTask(sessionId, eventName, timestamp, logData));
	}
}
