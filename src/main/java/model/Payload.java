package model;

import java.util.Arrays;

/** Raw event content; two payloads are equal when their bytes are equal. */
public final class Payload {
  public final byte[] bytes;

  public Payload(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException("bytes is null");
    }
    // Copied, so later changes to the caller's array do not reach this payload.
    this.bytes = bytes.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Payload && Arrays.equals(bytes, ((Payload) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    // Prints only the length, never the content.
    return "Payload{bytes=" + bytes.length + "}";
  }
}
