package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Launches the scan start coroutine in the fragment's lifecycle scope.
 */
public final class ScanStartAction extends Lambda implements Function0 {

    public final PowerScanFragment fragment;

    public ScanStartAction(PowerScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PowerScanFragment fragment = this.fragment;
        tj.b(androidx.activity.p_2.h(fragment), null, new ScanStartCoroutine(fragment, null, fragment), 3) ;
        return Unit.a ;
    }
}
