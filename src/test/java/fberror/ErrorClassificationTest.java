/*
 * Tests ErrorClassification's loader: the default instance is cached and holds fixed transient and
 * login code tables, and parseItems turns a JSON "items" array into a map from error code to a set
 * of subcodes.
 */
package fberror;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorClassificationTest {

  @Test
  public void defaultsAndParsing() throws Exception {
    ErrorClassification.Loader loader = ErrorClassification.Companion.getLoader();
    ErrorClassification defaults = loader.getInstance();
    // assertSame proves that getInstance hands back one cached object rather than building a new
    // one on each call.
    assertSame(defaults, loader.getInstance());
    assertNull(defaults.getOtherErrors());
    assertEquals(5, defaults.getTransientErrors().size());
    assertTrue(defaults.getTransientErrors().containsKey(341));
    assertEquals(3, defaults.getLoginErrors().size());
    assertTrue(defaults.getLoginErrors().containsKey(190));

    // Three entries remain from four items; subcode 0 is dropped, so code 1 keeps only 2 and 3,
    // code 4 is left with an empty set, and code 5, given no subcodes, yields null from get.
    HashMap<Integer, Set<Integer>> items = loader.parseItems(new JSONObject(
        "{\"items\":[{\"code\":1,\"subcodes\":[2,0,3]},{\"code\":0},{\"code\":4,\"subcodes\":[0]},{\"code\":5}]}"));
    assertEquals(3, items.size());
    assertEquals(Set.of(2, 3), items.get(1));
    assertTrue(items.get(4).isEmpty());
    assertNull(items.get(5));
    // An empty array and a missing "items" key both give null rather than an empty map.
    assertNull(loader.parseItems(new JSONObject("{\"items\":[]}")));
    assertNull(loader.parseItems(new JSONObject("{}")));
  }
}
