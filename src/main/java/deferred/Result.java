package deferred;

/** Gives the value that a Deferred resolved to. */
public interface Result<T> {
  /**
   * Returns the value the Deferred resolved to.
   */
  T get();
}
