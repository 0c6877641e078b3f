package legacy;

import handler.Handler;

/** The handler for platform levels below API 34. */
public final class LegacyHandler implements Handler {
}
