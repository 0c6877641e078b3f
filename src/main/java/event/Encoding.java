/*
 * Value type around a non-null name, with equality and hash based only on that name.
 */
package event;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode dereference name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public String toString() {
    return "Encoding{"
        + "name=" + "\"" + name + "\""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;
    return (this.name.equals(that.name));
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For name "a" (hash 97): 1000003 ^ 97 = 999970.
    h$ ^= name.hashCode();
    return h$;
  }
}
