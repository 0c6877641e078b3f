package overlay;

/** Told when an overlay's intent was started outside the app. */
public interface LaunchListener {
  /**
   * Called only after the start succeeded, with the overlay listener called first.
   */
  void onLaunched();
}
