package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;

import functions.AdCloseCallback;
import app.ads.util.ShowNativeLambdaBase;

/**
 * Creates the live data for one repository, using the repository as its initial value.
 */
public final class RepositoryLiveDataFactory extends ShowNativeLambdaBase implements AdCloseCallback {
    public final ADRepository<Object> repository;

    public RepositoryLiveDataFactory(ADRepository<Object> repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return new androidx.lifecycle.v_2(this.repository);
    }
}
