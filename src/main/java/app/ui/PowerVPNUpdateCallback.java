/*
 * One-argument observer of a Boolean flag. When the flag is true, it refills the VPN fragment's
 * profile list with the profiles loaded by its view model and redraws the adapter. A false flag
 * leaves everything unchanged.
 */
package app.ui;

import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class PowerVPNUpdateCallback extends Lambda implements Function1 {

    public final PowerVPNFragment fragment;

    public PowerVPNUpdateCallback(PowerVPNFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Boolean refresh = (Boolean) value;
        // A null value throws NullPointerException here, before the unboxing below.
        Intrinsics.checkNotNullExpressionValue(refresh, "it");
        if (refresh.booleanValue()) {
            PowerVPNFragment fragment = this.fragment;
            PowerVPNFragment.getProfileListOf(fragment).clear();
            ((ArrayList) fragment.profileList.getValue()).addAll(fragment.getPowerViewModel().loadProfiles());
            // The whole list was rebuilt, so notifyDataSetChanged redraws every row.
            fragment.getProfileAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
