/*
 * Receives a finished native ad load and stores the ad in one of the repository's two slots. It
 * then marks the repository loaded (state 2) and republishes it to its LiveData so observers see
 * the new ad.
 */
package app.ads;

import com.google.android.gms.internal.ads.tv;
import com.fenvatra.tool.proxy.ads.ADRepository;

import nativead.AdModel;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadedCallback implements AdModel.OnLoadedListener {
    public final boolean isPrimary;
    public final ADRepository repository;

    public AdLoadedCallback(ADRepository repository, boolean isPrimary) {
        this.repository = repository;
        this.isPrimary = isPrimary;
    }

    @Override
    public final void onAdLoaded(tv ad) {
        ADRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "$locationClass");
        if (this.isPrimary) {
            repository.preloadedAd = ad;
        } else {
            repository.cachedAd = ad;
        }
        repository.state = 2;
        repository.getLiveData().setValue(repository);
    }
}
