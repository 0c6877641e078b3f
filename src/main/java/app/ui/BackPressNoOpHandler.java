package app.ui;

/**
 * Back-press callback that consumes the press and does nothing, which stops back navigation while
 * it is registered.
 */
public final class BackPressNoOpHandler extends fc.l_2 implements ec.l_2 {
    public static final BackPressNoOpHandler INSTANCE = new BackPressNoOpHandler();

    public BackPressNoOpHandler() {
        super(1);
    }

    @Override
    public final Object g(Object callback) {
        fc.k_2.e((androidx.activity.j_2) callback, "$this$addCallback");
        return sb.l_2.a;
    }
}
