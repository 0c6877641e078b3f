/*
 * Forwards each paid event of a native ad to AdReporter.report with the repository's adId, tag and
 * load IP, labelled "native".
 */
package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.PaidListener;
import admob.PaidValue;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPaidListener implements PaidListener {
    public final String adNetwork;
    public final ADRepository repository;

    public NativeAdPaidListener(String adNetwork, ADRepository repository) {
        this.adNetwork = adNetwork;
        this.repository = repository;
    }

    @Override
    public final void onPaid(PaidValue value) {
        String network = this.adNetwork;
        Intrinsics.checkNotNullParameter(network, "$adNetwork");
        ADRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // The repository fields are read when the event fires, not when the listener is created,
        // so any later change to them is what gets reported.
        AdReporter.report(value, repository.adId, repository.tag, "native", repository.loadIp);
    }
}
