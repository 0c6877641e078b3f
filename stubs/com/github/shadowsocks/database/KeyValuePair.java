// Stand-in for the VPN core library's key/value pair (com.github.shadowsocks.database.KeyValuePair), which is not served here.
// Written from the app's callers: only the members they use.
package com.github.shadowsocks.database;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A stored setting: the key, the value type (1 boolean, 2 float, 4 long, 5 string) and the value's
 * bytes.
 */
public final class KeyValuePair {
    public String key = "";
    public int valueType;
    public byte[] value = new byte[0];

    /**
     * The value as a long, read from the 8-byte big-endian value; null when c holds no long.
     */
    public Long getLong() {
        // Ignores valueType; the library gives null for other types.
        if (value == null || value.length < 8) {
            return null;
        }
        return ByteBuffer.wrap(value).getLong();
    }

    /**
     * The value as a UTF-8 string.
     */
    public String getString() {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /**
     * The value as a boolean: the first byte is not zero.
     */
    public boolean getBoolean() {
        return value != null && value.length > 0 && value[0] != 0;
    }
}
