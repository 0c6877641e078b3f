package app.ads;

import functions.AdCloseCallback;
import app.ads.util.ShowNativeLambdaBase;

import java.util.ArrayList;

/**
 * Factory for the lazily built repository list; each call returns a new empty list.
 */
public final class RepositoryListFactory extends ShowNativeLambdaBase implements AdCloseCallback {
    public static final RepositoryListFactory INSTANCE = new RepositoryListFactory();

    public RepositoryListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
