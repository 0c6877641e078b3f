package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.PaidListener;
import admob.PaidValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards paid events for an interstitial to the reporter with this repository's id, tag and load
 * IP; the interstitial counterpart of NativeAdPaidListener.
 */
public final class PaidEventReporter implements PaidListener {
    public final String responseId;
    public final ADRepository repository;

    public PaidEventReporter(String responseId, ADRepository repository) {
        this.responseId = responseId;
        this.repository = repository;
    }

    @Override
    public final void onPaid(PaidValue value) {
        ADRepository repository = this.repository;
        // A null repository throws here before anything is reported.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // The id, tag and load IP are read when the event fires, so the values current at that
        // moment are reported.
        AdReporter.report(value, repository.adId, repository.tag, "interstitial", repository.loadIp);
    }
}
