package app.ui;

import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Stateless do-nothing callback; reuse INSTANCE instead of creating new ones.
 */
public final class AdClosedCallback extends Lambda implements Function0 {
    public static final AdClosedCallback INSTANCE = new AdClosedCallback();
    public AdClosedCallback() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
