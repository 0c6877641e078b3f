package app.ui;

/**
 * Shared zero-argument action that does nothing; use INSTANCE rather than new copies.
 */
public final class NoOpAction extends fc.l_2 implements ec.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return sb.l_2.a;
    }
}
