/*
 * Immutable event carrying a non-null payload, with code always null and priority always HIGHEST;
 * equality and hashing combine all three values.
 */
package event;

import model.Payload;

public final class Event<T> extends EventBase<T> {
  public final Integer code = null;
  public final T payload;
  public final Priority priority;

  public Event(Payload payload) {
    super();
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    // Unchecked cast: the Payload is stored as T without any runtime check, so a mismatched T
    // surfaces only where getPayload's result is used.
    this.payload = (T) payload;
    this.priority = Priority.HIGHEST;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  public String toString() {
    return "Event{"
        + "code=" + code
        + ", payload=" + payload
        + ", priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EventBase through its getters, not just Event instances.
    if (o instanceof EventBase) {
      EventBase<?> that = (EventBase) o;
      return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code contributes 0 before the next multiply.
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }
}
