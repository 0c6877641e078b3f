/*
 * A Kotlin no-argument function that does nothing and returns Unit. INSTANCE gives callers one
 * shared do-nothing callback they can reuse.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdClosedCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final AdClosedCallback INSTANCE = new AdClosedCallback();
    public AdClosedCallback() {
        super(0);
    }
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
