/*
 * Deprecated contract of three no-argument callbacks: pause, resume and destroy.
 */
package mediation;

@Deprecated
public interface MediationLifecycle {

  void onPause();

  void onResume();

  void onDestroy();
}
