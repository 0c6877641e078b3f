package event;

/** Delivery priority of an event, from the default to the highest. */
public enum Priority {
  /**
   * The declaration order sets the ordinals: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
   */
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
