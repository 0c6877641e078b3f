package measure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The measurement flags registered so far. */
public final class FlagRegistry {
  public static final List<Object> FLAGS = new CopyOnWriteArrayList<>();

  private FlagRegistry() {}
}
