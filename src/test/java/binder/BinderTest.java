/*
 * Checks two pieces of the binder package: a BinderProxy carries a parcel to a BinderStub subclass
 * and returns its reply, a parcel whose token differs from the stub's own is refused with
 * SecurityException, and an EventHandler runs its callback for a message on the main looper.
 */
package binder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The library pieces need no app start-up: a plain Application is enough.
@Config(application = android.app.Application.class)
public class BinderTest {

  /**
   * Handles code 1 only: it reads an int and replies with the no-exception header and twice the
   * value; any other code returns false.
   */
  static final class Doubler extends BinderStub {
    Doubler() {
      super("test.Doubler");
    }

    @Override
    public boolean execute(int code, Parcel in, Parcel out) {
      if (code != 1) {
        return false;
      }
      int value = in.readInt();
      out.writeNoException();
      out.writeInt(value * 2);
      return true;
    }
  }

  @Test
  public void proxyReachesStubAndHandlerRunsOnLooper() throws Exception {
    Doubler stub = new Doubler();
    BinderProxy proxy = new BinderProxy(stub, "test.Doubler");
    Parcel data = proxy.createParcel();
    data.writeInt(21);
    Parcel reply = proxy.transact(data, 1);
    // 21 sent with code 1 comes back as 21 * 2 = 42.
    assertEquals(42, reply.readInt());
    reply.recycle();

    // A parcel carrying another interface token is refused by the stub.
    BinderProxy wrong = new BinderProxy(stub, "test.Other");
    Parcel bad = wrong.createParcel();
    bad.writeInt(1);
    try {
      wrong.transact(bad, 1);
      fail("a wrong interface token must be refused");
    } catch (SecurityException expected) {
    }

    AtomicBoolean ran = new AtomicBoolean();
    EventHandler handler = new EventHandler(Looper.getMainLooper(), msg -> {
      ran.set(msg.what == 7 && Looper.myLooper() == Looper.getMainLooper());
      return true;
    });
    handler.sendEmptyMessage(7);
    // Runs what is queued on the main looper, so the callback has run before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ran.get());
  }
}
