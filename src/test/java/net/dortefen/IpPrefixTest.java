/*
 * Tests IpPrefix.Parser.parse on IPv4 and IPv6 text, its null result for malformed input, and the
 * ordering, equality and hashing of the parsed prefixes.
 */
package net.dortefen;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IpPrefixTest {

  @Test
  public void parsesOrdersAndPrints() {
    IpPrefix v4 = IpPrefix.Parser.parse("192.0.2.0/24");
    assertNotNull(v4);
    assertEquals(24, v4.getPrefixSize());
    assertEquals("192.0.2.0/24", v4.toString());
    // Without a prefix the full width is used and left out of the text.
    IpPrefix host = IpPrefix.Parser.parse("192.0.2.1");
    assertEquals(32, host.getPrefixSize());
    assertEquals("192.0.2.1", host.toString());
    IpPrefix v6 = IpPrefix.Parser.parse("2001:db8::/32");
    assertEquals(32, v6.getPrefixSize());
    // "::1" carries no prefix size, so it takes the full 128-bit width of an IPv6 address.
    assertEquals(128, IpPrefix.Parser.parse("::1").getPrefixSize());
    // Bad prefixes and addresses give null; names are never looked up.
    assertNull(IpPrefix.Parser.parse("192.0.2.0/33"));
    assertNull(IpPrefix.Parser.parse("192.0.2.0/-1"));
    assertNull(IpPrefix.Parser.parse("192.0.2.0/x"));
    // A second slash is refused outright rather than reading only the first size.
    assertNull(IpPrefix.Parser.parse("192.0.2.0/8/8"));
    assertNull(IpPrefix.Parser.parse("localhost/8"));
    // Each IPv4 octet must lie in 0..255, and an IPv6 address may hold "::" only once.
    assertNull(IpPrefix.Parser.parse("256.0.0.1"));
    assertNull(IpPrefix.Parser.parse("1::2::3"));
    // IPv4 sorts before IPv6; bytes compare unsigned; then the prefix size.
    List<IpPrefix> list = new ArrayList<>();
    list.add(IpPrefix.Parser.parse("::/0"));
    list.add(IpPrefix.Parser.parse("128.0.0.0/1"));
    list.add(IpPrefix.Parser.parse("1.0.0.0/8"));
    list.add(IpPrefix.Parser.parse("1.0.0.0/16"));
    Collections.sort(list);
    assertEquals("[1.0.0.0/8, 1.0.0.0/16, 128.0.0.0/1]", list.subList(0, 3).toString());
    // The fourth element has a 16-byte address, confirming that the IPv6 prefix sorted after all
    // the IPv4 ones.
    assertEquals(16, list.get(3).getAddress().getAddress().length);
    assertEquals(IpPrefix.Parser.parse("1.0.0.0/8"), list.get(0));
    // A separately parsed equal prefix also hashes the same, so prefixes can serve as keys in hash
    // maps and sets.
    assertEquals(list.get(0).hashCode(), IpPrefix.Parser.parse("1.0.0.0/8").hashCode());
  }
}
