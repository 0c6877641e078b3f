package handler;

/** The handler for current platform levels (API 34 and up, or an unknown level). */
public final class DefaultHandler implements Handler {
}
