package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment;
import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Runs when triggered, launching the net-do coroutine in the fragment's lifecycle scope so it
 * stops when that scope ends.
 */
public final class NetDoStartAction extends Lambda implements Function0 {

    public final PowerNetDoFragment fragment;

    public NetDoStartAction(PowerNetDoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PowerNetDoFragment fragment = this.fragment;
        tj.b(androidx.activity.p_2.h(fragment), null, new NetDoLaunchCoroutine(fragment, null, fragment), 3) ;
        return Unit.a ;
    }
}
