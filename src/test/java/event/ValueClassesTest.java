/*
 * Checks under Robolectric that Encoding and Event compare, hash and print by value, so equal
 * contents give equal objects and matching hashes.
 */
package event;

import static org.junit.Assert.*;

import model.Payload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValueClassesTest {

  @Test
  public void equalityHashAndText() {
    Encoding e = new Encoding("proto");
    assertEquals(e, new Encoding("proto"));
    // Encoding's hash must be exactly 1 multiplied by 1000003, then XORed with the string hash of
    // its name.
    assertEquals((1 * 1000003) ^ "proto".hashCode(), e.hashCode());
    assertEquals("Encoding{name=\"proto\"}", e.toString());

    Payload payload = new Payload(new byte[] {1, 2});
    Event<Payload> event = new Event<>(payload);
    // The two Events hold separate Payload objects with the same bytes, so they are equal only if
    // Payload compares its array by contents.
    assertEquals(event, new Event<Payload>(new Payload(new byte[] {1, 2})));
    assertNotEquals(event, new Event<Payload>(new Payload(new byte[] {3})));
    assertEquals(event.hashCode(), new Event<Payload>(new Payload(new byte[] {1, 2})).hashCode());
    // An Event built from a payload alone prints a null code and HIGHEST priority; the payload's
    // own text between them is not pinned down.
    assertTrue(event.toString().startsWith("Event{code=null, payload="));
    assertTrue(event.toString().endsWith(", priority=HIGHEST}"));
  }
}
