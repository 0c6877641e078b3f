package handler;

/** A platform handler chosen by a HandlerFactory. */
public interface Handler {
}
