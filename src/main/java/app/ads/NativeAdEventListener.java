/*
 * Handles click, impression and load-failure events for a native ad load started by AdLoader. It
 * counts clicks, requests a replacement ad as soon as the current one records an impression, and
 * decides on each failure whether to retry.
 */
package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.AdEventListener;
import admob.AdLoadFailure;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdEventListener extends AdEventListener {
    public final boolean isPrimary;
    public final ADRepository<Object> repository;

    public NativeAdEventListener(ADRepository<Object> repository, boolean isPrimary) {
        this.repository = repository;
        this.isPrimary = isPrimary;
    }

    @Override
    public final void onAdClicked() {
        this.repository.recordClick();
    }

    @Override
    public final void onAdImpression() {
        ADRepository<Object> repository = this.repository;
        repository.clearAd(this.isPrimary);
        AdLoader.handleAdRequest(2, repository);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure failure) {
        String message = failure.message;
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        ADRepository<Object> repository = this.repository;
        if (this.isPrimary) {
            repository.preloadedAd = null;
        } else {
            repository.cachedAd = null;
        }
        repository.state = 1;
        repository.getLiveData().setValue(repository);
        // Example with useCache true: the first failure sets pendingRefresh true and stops, then
        // the next failure clears it and reloads. With useCache false, pendingRefresh stays false
        // and no retry happens here.
        if (!repository.pendingRefresh) {
            repository.pendingRefresh = repository.useCache;
            return;
        }
        repository.pendingRefresh = false;
        AdLoader.handleAdRequest(2, repository);
    }
}
