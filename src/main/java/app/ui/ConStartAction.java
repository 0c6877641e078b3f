package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Launches the connection start coroutine in the fragment's lifecycle scope.
 */
public final class ConStartAction extends Lambda implements Function0 {

    public final PowerConFragment fragment;

    public ConStartAction(PowerConFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PowerConFragment fragment = this.fragment;
        tj.b(androidx.activity.p_2.h(fragment), null, new ConStartCoroutine(fragment, null, fragment), 3) ;
        return Unit.a ;
    }
}
