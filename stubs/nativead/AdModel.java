// Stand-in for the ad SDK's native ad (com.google.android.gms.ads.nativead.NativeAd); the SDK is not served here.
// Written from the app's callers; loaded ads are com.google.android.gms.internal.ads.tv. Nothing leaves the machine.
package nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.tv;

import admob.AdResponse;
import admob.PaidListener;

/**
 * A loaded native ad: its texts, icon and media, and the events it reports once shown.
 */
public abstract class AdModel {

    public abstract String headline();

    public abstract String body();

    public abstract String callToAction();

    public abstract Image icon();

    public abstract MediaContent mediaContent();

    public abstract AdResponse holder();

    public abstract void setListener(PaidListener listener);

    /**
     * Releases the ad; later impressions and clicks are ignored.
     */
    public abstract void destroy();

    /**
     * Called by the native ad view once the ad is on screen; reports the impression once.
     */
    public abstract void recordImpression();

    /**
     * Called by the native ad view when its call-to-action is tapped.
     */
    public abstract void performClick();

    /**
     * An image asset and its drawable.
     */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    public interface OnLoadedListener {
        void onAdLoaded(tv ad);
    }
}
