package measure;

/** Supplies the default value of the measurement settings. */
public interface ValueSupplier {
  /**
   * Typed Object; the settings type is up to the implementation.
   */
  Object createDefaultSettings();
}
