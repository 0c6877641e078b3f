package factory;

import handler.Handler;

/** Makes the handler that fits the platform this code runs on. */
public abstract class HandlerFactory {
    /**
     * A subclass decides which Handler the current platform level gets.
     */
    public abstract Handler createHandler();
}
