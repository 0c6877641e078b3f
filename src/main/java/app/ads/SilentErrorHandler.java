/*
 * A coroutine exception handler registered under the CoroutineExceptionHandler key, so a context
 * that includes it hands uncaught coroutine failures here, where they are dropped.
 */
package app.ads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SilentErrorHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public SilentErrorHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // Exceptions are ignored.
    }
}
