// Stand-in for the VPN core library's key/value pair (com.github.shadowsocks.database.KeyValuePair), which is not served here.
// Written from the app's callers: only the members they use.
package com.github.shadowsocks.database;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A stored setting: a is the key, b the value type (1 boolean, 2 float, 4 long, 5 string) and c the
 * value's bytes.
 */
public final class a_2 {
    public String a = "";
    public int b;
    public byte[] c = new byte[0];

    /**
     * The value as a long, read from the 8-byte big-endian c; null when c holds no long.
     */
    public Long a() {
        if (c == null || c.length < 8) {
            return null;
        }
        return ByteBuffer.wrap(c).getLong();
    }

    /**
     * The value as a UTF-8 string.
     */
    public String d() {
        return c == null ? null : new String(c, StandardCharsets.UTF_8);
    }

    /**
     * The value as a boolean: the first byte is not zero.
     */
    public boolean e() {
        return c != null && c.length > 0 && c[0] != 0;
    }
}
