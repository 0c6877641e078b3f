package plugin;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PluginOptionsTest {

  static final class NamedPlugin extends Plugin {
    private final String id;

    NamedPlugin(String id) {
      this.id = id;
    }

    @Override
    public String getId() {
      return id;
    }
  }

  @Test
  public void parsesSerializesAndCompares() {
    PluginOptions options = new PluginOptions("p;k=a\\;b;flag", true);
    assertEquals("p", options.getPluginId());
    assertEquals("a;b", options.get("k"));
    assertTrue(options.containsKey("flag"));
    assertNull(options.get("flag"));
    // Serialized back with escapes; anonymous leaves the id out.
    assertEquals(options, new PluginOptions(options.serialize(false), true));
    assertFalse(options.serialize(true).startsWith("p;"));
    assertTrue(options.serialize(true).contains("k=a\\;b"));
    // Without first=true the bare first segment is an option, not the id.
    PluginOptions noId = new PluginOptions("p;k=v", false);
    assertEquals("", noId.getPluginId());
    assertTrue(noId.containsKey("p"));
    assertEquals("", noId.serialize(false));
    // Equality needs the same entries and the same plugin id.
    PluginOptions other = new PluginOptions("q", "k=a\\;b;flag");
    assertNotEquals(options, other);
    other.setPluginId("p");
    assertEquals(options, other);
    assertEquals(options.hashCode(), other.hashCode());
    try {
      new PluginOptions("p;\u0001", true);
      fail("control characters must be refused");
    } catch (IllegalStateException expected) {
    }
    // Plugins are equal by class and id only.
    assertEquals(new NamedPlugin("a"), new NamedPlugin("a"));
    assertNotEquals(new NamedPlugin("a"), new NamedPlugin("b"));
    assertNotEquals(new NamedPlugin("a"), new Plugin() {
      @Override
      public String getId() {
        return "a";
      }
    });
  }
}
