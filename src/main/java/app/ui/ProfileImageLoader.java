package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.github.shadowsocks.database.e_2;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import databinding.FragmentVpnBinding;
import ec.Function1;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Shows a profile's icon and name; a null profile leaves the views unchanged.
 */
public final class ProfileImageLoader extends Lambda implements Function1 {

    public final PowerVPNFragment fragment;
    public final FragmentVpnBinding binding;

    public ProfileImageLoader(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public Object invoke(Object obj) {
        e_2 profile = (e_2) obj;
        if (profile != null) {
            androidx.fragment.app.p_2 owner = this.fragment;
            // Glide requests are tied to the fragment, so loads are dropped with its lifecycle.
            l_2 requestManager = b_2.c(owner.i()).g(owner);
            String str = profile.L;
            requestManager.getClass();
            FragmentVpnBinding fragmentVpnBinding = this.binding;
            // Loads the image string profile.L as a Drawable into profileIcon.
            k_2 request = new k_2<>(requestManager.r, requestManager, Drawable.class, requestManager.s).w(str);
            request.u(fragmentVpnBinding.profileIcon);
            String str2 = profile.s;
            // profile.s is shown as the display name.
            fragmentVpnBinding.profileName.setText(str2);
        }
        return Unit.a;
    }
}
