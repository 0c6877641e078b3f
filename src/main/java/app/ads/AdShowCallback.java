/*
 * Reacts to full-screen interstitial events for one repository. It counts shows and clicks and
 * attaches a paid-event reporter on impression. On dismissal or show failure it clears AdLoader's
 * background flags, runs the optional finish action, frees the ad slot and, for autoLoad
 * repositories, requests the next interstitial.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.d20;
import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.AdFailure;
import admob.AdResponse;
import client.ResponseDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import adunit.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowCallback extends admob.FullScreenContentCallback {
    public final boolean isPrimary;
    public final ADRepository<Object> repository;
    public final Function0<Unit> onFinished;
    public final InterstitialAd interstitial;

    public AdShowCallback(ADRepository<Object> repository, boolean isPrimary, Function0<Unit> onFinished, InterstitialAd interstitial) {
        this.repository = repository;
        this.isPrimary = isPrimary;
        this.onFinished = onFinished;
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure failure) {
        // The flags are reset before onFinished runs, so the finish action already sees
        // backgroundTime 0 and ignoreBackground false.
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        String message = failure.message;
        Intrinsics.checkNotNullExpressionValue(message, "error.message");
        ADRepository<Object> repository = this.repository;
        repository.getClass();
        // Unlike dismissal, this path empties cachedAd directly instead of calling clearAd, and
        // records state 4 before publishing.
        repository.state = 4;
        repository.cachedAd = null;
        repository.shown = false;
        repository.getLiveData().setValue(repository);
        if (repository.autoLoad) {
            AdLoader.handleAdRequest(1, repository);
        }
    }

    @Override
    public final void onAdImpression() {
        InterstitialAd interstitial = this.interstitial;
        AdResponse response = interstitial.getResponseInfo();
        response.getClass();
        String id;
        // A RemoteException or a missing delegate leaves the response id null; the paid reporter
        // is still attached with that null id.
        try {
            ResponseDelegate delegate = response.delegate;
            if (delegate != null) {
                id = delegate.getId();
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
    public final void onAdClicked() {
        this.repository.recordClick();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        this.repository.clearAd(this.isPrimary);
        ADRepository<Object> repository = this.repository;
        // autoLoad repositories start the next interstitial request right after the slot is freed,
        // and that request passes through the same limit checks in handleAdRequest.
        if (repository.autoLoad) {
            AdLoader.handleAdRequest(1, repository);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only backgroundTime is cleared here; ignoreBackground keeps its value until dismissal or
        // failure.
        AdLoader.backgroundTime = 0L;

        this.repository.recordShow();
    }
}
