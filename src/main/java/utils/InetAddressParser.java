package utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Parses numeric IP address literals (IPv4 dotted quads and IPv6 text forms) into InetAddress
 * without any name lookup: anything that is not a numeric literal gives null.
 */
public final class InetAddressParser {

  private InetAddressParser() {}

  /** Returns the address for an IPv4 or IPv6 literal, or null when the text is not one. */
  public static InetAddress parseNumericAddress(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    // A colon means IPv6; anything else is tried as IPv4.
    byte[] bytes = text.indexOf(':') >= 0 ? parseIpv6(text) : parseIpv4(text);
    if (bytes == null) {
      return null;
    }
    try {
      // getByAddress never resolves names; it only wraps the raw bytes.
      return InetAddress.getByAddress(bytes);
    } catch (UnknownHostException e) {
      return null;
    }
  }

  private static byte[] parseIpv4(String text) {
    // Limit -1 keeps empty parts, so "1.2.3." gives four parts with an empty last one and fails.
    String[] parts = text.split("\\.", -1);
    if (parts.length != 4) {
      return null;
    }
    byte[] bytes = new byte[4];
    for (int i = 0; i < 4; i++) {
      String part = parts[i];
      // Only one to three decimal digits with a value up to 255. Leading zeros are allowed, so
      // "010" is 10.
      if (part.isEmpty() || part.length() > 3) {
        return null;
      }
      int value = 0;
      for (int j = 0; j < part.length(); j++) {
        char c = part.charAt(j);
        if (c < '0' || c > '9') {
          return null;
        }
        value = value * 10 + (c - '0');
      }
      if (value > 255) {
        return null;
      }
      // (byte) 200 is -56 but keeps the bits 0xC8.
      bytes[i] = (byte) value;
    }
    return bytes;
  }

  private static byte[] parseIpv6(String text) {
    // An embedded IPv4 tail ("::ffff:192.0.2.1") fills the last two groups.
    byte[] tail = null;
    int lastColon = text.lastIndexOf(':');
    String head = text;
    // A dot after the last colon marks an IPv4 tail. "0:0" stands in its two groups' place in the
    // group count.
    if (text.indexOf('.', lastColon) >= 0) {
      tail = parseIpv4(text.substring(lastColon + 1));
      if (tail == null) {
        return null;
      }
      head = text.substring(0, lastColon + 1) + "0:0";
    }
    int gap = head.indexOf("::");
    // Only one "::" is allowed.
    if (gap >= 0 && head.indexOf("::", gap + 1) >= 0) {
      return null;
    }
    String[] left;
    String[] right;
    if (gap >= 0) {
      String l = head.substring(0, gap);
      String r = head.substring(gap + 2);
      left = l.isEmpty() ? new String[0] : l.split(":", -1);
      right = r.isEmpty() ? new String[0] : r.split(":", -1);
      // "::" must stand for at least one group, so at most 7 groups may be written.
      if (left.length + right.length > 7) {
        return null;
      }
    } else {
      left = head.split(":", -1);
      right = new String[0];
      if (left.length != 8) {
        return null;
      }
    }
    byte[] bytes = new byte[16];
    if (!putGroups(left, bytes, 0)) {
      return null;
    }
    // Right-hand groups go at the end: "1::2" puts 1 in bytes 0-1 and 2 in bytes 14-15.
    if (!putGroups(right, bytes, 16 - 2 * right.length)) {
      return null;
    }
    if (tail != null) {
      // Overwrites the 0:0 placeholder groups in bytes 12 to 15.
      System.arraycopy(tail, 0, bytes, 12, 4);
    }
    return bytes;
  }

  private static boolean putGroups(String[] groups, byte[] bytes, int offset) {
    for (String group : groups) {
      if (group.isEmpty() || group.length() > 4) {
        return false;
      }
      int value = 0;
      for (int j = 0; j < group.length(); j++) {
        int digit = Character.digit(group.charAt(j), 16);
        if (digit < 0) {
          return false;
        }
        // At most four hex digits fit in 16 bits, e.g. "ff01" gives 0xFF01, stored as bytes FF and
        // 01.
        value = (value << 4) | digit;
      }
      bytes[offset++] = (byte) (value >> 8);
      bytes[offset++] = (byte) value;
    }
    return true;
  }
}
