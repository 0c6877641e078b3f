// Stand-in for the ad SDK's overlay description (com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel); the SDK is not served here.
// Written from the app's callers (AdUtils.launchOverlay): B is the overlay type, r the launch info, s the click listener,
// t the overlay-side listener, u the host that may give an activity, z the launch listener, D the version info and P the
// event listener. Only the type and the client-jar flag travel through a Parcel; listeners stay in process.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.uj0;

import client.ClickListener;
import overlay.LaunchInfo;
import overlay.LaunchListener;

public final class AdOverlayInfoParcel implements Parcelable {

    /** Gives the activity an overlay may start from, or null. */
    public static final class Host {
        private final Activity activity;

        public Host(Activity activity) {
            this.activity = activity;
        }

        public Activity f() {
            return activity;
        }
    }

    /** The ad client's version information; u tells whether the client jar is used. */
    public static final class Version {
        public final boolean u;

        public Version(boolean useClientJar) {
            this.u = useClientJar;
        }
    }

    public final int B;
    public final LaunchInfo r;
    public final ClickListener s;
    public final Object t;
    public final Host u;
    public final LaunchListener z;
    public final Version D;
    public final uj0 P;

    public AdOverlayInfoParcel(int type, LaunchInfo launchInfo, ClickListener clickListener, Object overlayListener,
            Host host, LaunchListener launchListener, Version version, uj0 eventListener) {
        this.B = type;
        this.r = launchInfo;
        this.s = clickListener;
        this.t = overlayListener;
        this.u = host != null ? host : new Host(null);
        this.z = launchListener;
        this.D = version != null ? version : new Version(false);
        this.P = eventListener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(B);
        dest.writeInt(D.u ? 1 : 0);
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            int type = source.readInt();
            boolean useClientJar = source.readInt() != 0;
            // Listeners come back null here, so an overlay rebuilt from a Parcel cannot report
            // events, unlike the SDK, which carries them as binders.
            return new AdOverlayInfoParcel(type, null, null, null, null, null, new Version(useClientJar), null);
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
