package event;

/**
 * Base of events: an optional code, a payload and a priority. Event compares any EventBase by
 * these three values.
 */
public abstract class EventBase<T> {

  /**
   * Null when the event carries no code.
   */
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
