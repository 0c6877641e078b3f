/*
 * Handler bound to a caller-given Looper and optional Callback, adding no behaviour.
 */
package binder;

import android.os.Handler;
import android.os.Looper;

public class EventHandler extends Handler {

  public EventHandler(Looper looper) {
    super(looper);
  }

  public EventHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }

}
