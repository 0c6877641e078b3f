package component;

import deferred.Deferred;
import deferred.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * A Deferred that is resolved once through set(). Handlers registered before that are queued and
 * run in order on resolution; handlers registered afterwards run at once.
 */
public final class DeferredProvider<T> implements Deferred<T>, Result<T> {
  private final List<Deferred.DeferredHandler<T>> pending = new ArrayList<>();
  /**
   * Volatile so get(), which takes no lock, sees the value set under the lock; null means not yet
   * resolved.
   */
  private volatile T value;

  @Override
  public T get() {
    return value;
  }

  public void whenAvailable(Deferred.DeferredHandler<T> handler) {
    synchronized (this) {
      if (value == null) {
        pending.add(handler);
        return;
      }
    }
    // Run outside the lock, so a handler that blocks or registers again does not hold it.
    handler.onDeferredAvailable(this);
  }

  /** Resolves this deferred; a second call is refused. */
  public void set(T resolved) {
    // Null is refused because null is what marks this as unresolved.
    if (resolved == null) {
      throw new NullPointerException("resolved is null");
    }
    List<Deferred.DeferredHandler<T>> toRun;
    synchronized (this) {
      if (value != null) {
        throw new IllegalStateException("provide() can be called only once.");
      }
      value = resolved;
      // Copied and cleared under the lock; a handler registered from within one of these runs at
      // once.
      toRun = new ArrayList<>(pending);
      pending.clear();
    }
    for (Deferred.DeferredHandler<T> handler : toRun) {
      handler.onDeferredAvailable(this);
    }
  }
}
