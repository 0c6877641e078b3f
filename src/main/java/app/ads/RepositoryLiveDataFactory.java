/*
 * Creates a MutableLiveData whose starting value is the given repository; each invoke makes a new
 * holder, so callers needing one shared instance must keep the result.
 */
package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryLiveDataFactory extends Lambda implements Function0 {
    public final ADRepository<Object> repository;

    public RepositoryLiveDataFactory(ADRepository<Object> repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return new androidx.lifecycle.MutableLiveData(this.repository);
    }
}
