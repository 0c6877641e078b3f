/*
 * Supplies the empty ArrayList held by AdRegistry's lazy allRepositories; invoke makes a new list
 * on each call.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class RepositoryListFactory extends Lambda implements Function0 {
    public static final RepositoryListFactory INSTANCE = new RepositoryListFactory();

    public RepositoryListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
