/*
 * Checks that GateKeeper behaves as a value: the same name and value give equal objects with equal
 * hashes, and the value flag alone breaks equality.
 */
package gatekeeper;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GateKeeperTest {

  @Test
  public void equalityHashAndText() {
    GateKeeper a = new GateKeeper("flag", true);
    assertEquals(a, new GateKeeper("flag", true));
    assertNotEquals(a, new GateKeeper("flag", false));
    assertEquals(a.hashCode(), new GateKeeper("flag", true).hashCode());
    assertEquals("GateKeeper(name=flag, value=true)", a.toString());
  }
}
