package deferred;

/** A value that arrives later; handlers run once it is available. */
public interface Deferred<T> {

  /** Called with the resolved value once it is available. */
  interface DeferredHandler<T> {
    /**
     * Called once the value is available; result.get() gives it.
     */
    void onDeferredAvailable(Result<T> result);
  }
}
