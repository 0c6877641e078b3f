package crashlytics;

/** A logger handed out by a DeferredLogger; the no-op one does nothing. */
public interface Logger {
}
