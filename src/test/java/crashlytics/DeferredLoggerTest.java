/*
 * Checks that DeferredLoggerImpl acts as a no-op until its DeferredProvider receives a logger,
 * then forwards every call. An event logged early is held and replayed when the logger arrives,
 * before later events.
 */
package crashlytics;

import static org.junit.Assert.*;

import component.DeferredProvider;
import java.util.ArrayList;
import java.util.List;
import model.LogData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The library pieces need no app start-up: a plain Application is enough.
@Config(application = android.app.Application.class)
public class DeferredLoggerTest {

  @Test
  public void noOpUntilDeferredArrivesThenForwards() {
    DeferredProvider<DeferredLogger> deferred = new DeferredProvider<>();
    DeferredLoggerImpl impl = new DeferredLoggerImpl(deferred);
    // Until the provider is set, getLogger returns the shared NO_OP, and readiness and loggability
    // are false.
    assertSame(DeferredLoggerImpl.NO_OP, impl.getLogger("a"));
    assertFalse(impl.isReady());
    assertFalse(impl.isLoggable("a"));

    // The list is not reachable yet, so the early event cannot land in it before set.
    List<String> events = new ArrayList<>();
    impl.logEvent("s1", "early", 1L, null);
    assertTrue(events.isEmpty());

    // This logger keeps every default method, and only its identity is checked.
    Logger real = new Logger() {};
    deferred.set(new DeferredLogger() {
      @Override
      public Logger getLogger(String str) {
        return real;
      }

      @Override
      public boolean isReady() {
        return true;
      }

      @Override
      public boolean isLoggable(String str) {
        return true;
      }

      @Override
      public void logEvent(String str, String str2, long l, LogData logData) {
        events.add(str + "/" + str2 + "/" + l);
      }
    });
    // The event logged before the logger arrived was held and is delivered now.
    assertEquals(List.of("s1/early/1"), events);
    assertSame(real, impl.getLogger("a"));
    assertTrue(impl.isReady());
    assertTrue(impl.isLoggable("a"));
    // A later event goes straight through and is recorded after the replayed one.
    impl.logEvent("s2", "late", 2L, null);
    assertEquals(List.of("s1/early/1", "s2/late/2"), events);
  }
}
