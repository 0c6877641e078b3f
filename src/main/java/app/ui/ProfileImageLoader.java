/*
 * One-argument observer of a Profile. For a non-null profile, it loads the profile's icon through
 * Glide into the binding's profile icon view and shows the profile's name in the profile name
 * text. A null profile leaves both views as they were.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.shadowsocks.database.Profile;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileImageLoader extends Lambda implements Function1 {

    public final PowerVPNFragment fragment;
    public final FragmentVpnBinding binding;

    public ProfileImageLoader(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public Object invoke(Object value) {
        Profile profile = (Profile) value;
        if (profile != null) {
            androidx.fragment.app.Fragment owner = this.fragment;
            // Getting the request manager for the fragment, not for the activity, ties the load to
            // the fragment's lifecycle, so Glide pauses or clears it along with the fragment.
            RequestManager requestManager = Glide.get(owner.getContext()).getRequestManagerRetriever().get(owner);
            requestManager.getClass();
            FragmentVpnBinding fragmentVpnBinding = this.binding;
            // Loads the image string profile.icon as a Drawable into profileIcon.
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(profile.icon);
            // into cancels any earlier request on the same view, so a quick second profile change
            // replaces the first load instead of racing it.
            request.into(fragmentVpnBinding.profileIcon);
            // profile.name is shown as the display name.
            fragmentVpnBinding.profileName.setText(profile.name);
        }
        return Unit.INSTANCE;
    }
}
