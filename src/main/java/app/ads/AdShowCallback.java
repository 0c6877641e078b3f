package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.d20;
import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.AdFailure;
import admob.AdResponse;
import client.ImageHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import adunit.BannerAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for one interstitial being shown.
 */
public final class AdShowCallback extends admob.FullScreenContentCallback {
    public final /* synthetic */ boolean isRewarded;
    public final /* synthetic */ ADRepository<Object> repository;
    public final /* synthetic */ Function0<Unit> onFinished;
    public final /* synthetic */ BannerAd interstitial;

    public AdShowCallback(ADRepository<Object> repository, boolean isRewarded, Function0<Unit> onFinished, BannerAd interstitial) {
        this.repository = repository;
        this.isRewarded = isRewarded;
        this.onFinished = onFinished;
        this.interstitial = interstitial;
    }

    @Override
    public final void d(AdFailure failure) {
        // The showing flag and timer are reset before the callback runs, so the callback may start
        // another show.
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        String message = (String) failure.message;
        Intrinsics.checkNotNullExpressionValue(message, "error.message");
        ADRepository<Object> repository = this.repository;
        repository.getClass();
        // State 4 marks a failed show; the cached ad is dropped so it is not shown again.
        repository.state = 4;
        repository.cachedAd = null;
        repository.shown = false;
        repository.getLiveData().setValue(repository);
        ADRepository<Object> reloadRepository = this.repository;
        if (reloadRepository.autoLoad) {
            AdLoader.handleAdRequest(1, reloadRepository);
        }
    }

    @Override
    public final void e() {
        // Binds paid events to the response id, or null if the id cannot be read.
        BannerAd interstitial = this.interstitial;
        AdResponse response = interstitial.getResponseInfo();
        response.getClass();
        String id;
        try {
            ImageHolder imageHolder = response.delegate;
            if (imageHolder != null) {
                id = imageHolder.getId();
            } else {
                id = null;
            }
        }
        catch (RemoteException e) {
            d20.g(6);
            id = null;
        }
        interstitial.setOnPaidListener(new PaidEventReporter(id, this.repository));
    }

    @Override
    public final void b() {
        this.repository.recordClick();
    }

    @Override
    public final void c() {
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        // The closed ad is released before reloading so the new load can fill its slot.
        this.repository.clearAd(this.isRewarded);
        ADRepository<Object> repository = this.repository;
        if (repository.autoLoad) {
            AdLoader.handleAdRequest(1, repository);
        }
    }

    @Override
    public final void f() {
        // Resetting the timer when the ad shows keeps a long visible ad from counting toward the
        // show timeout.
        AdLoader.backgroundTime = 0L;

        this.repository.recordShow();
    }
}
