package json;

/** Makes the sorted map that parsed JSON objects are read into. */
public interface ObjectFactory {
  /**
   * Typed Object; the concrete map type is up to the implementation.
   */
  Object createTreeMap();
}
