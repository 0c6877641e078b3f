// Stand-in for the ad SDK's native ad loader (com.google.android.gms.ads.AdLoader); the SDK is not served here.
// Written from the app's callers: a load completes on the main thread with a placeholder ad, or fails when
// there is no ad unit id. Nothing leaves the machine.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.zl;

import client.ListenerBridge;

public final class NativeAdLoader {
    private final String adUnitId;
    private final uv loadedListener;
    private final ListenerBridge eventBridge;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    NativeAdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.loadedListener = builder.delegate.loadedListener;
        this.eventBridge = builder.delegate.eventBridge;
    }

    /**
     * Posts the result to the main thread: a placeholder ad to the loaded listener, or a failure to the ad
     * listener when the ad unit id is empty.
     */
    public void loadAd(AdLoadRequest request) {
        mainHandler.post(() -> {
            AdEventListener events = eventBridge == null ? null : eventBridge.listener;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (events != null) {
                    events.onAdFailedToLoad(new AdLoadFailure(1, "Invalid request: the ad unit id is empty"));
                }
                return;
            }
            // Unlike the SDK, the ad is a placeholder made locally. The options given through C4
            // are stored but never read.
            tv ad = new tv(adUnitId, events);
            if (loadedListener != null) {
                loadedListener.listener.onAdLoaded(ad);
            }
        });
    }

    public static final class Builder {
        final Context context;
        final String adUnitId;
        public final Settings delegate = new Settings();

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }

    /**
     * What the builder hands to the loader: L0 the loaded listener, D0 the ad listener, C4 the options.
     */
    public static final class Settings {
        uv loadedListener;
        ListenerBridge eventBridge;
        zl options;

        public void L0(uv listener) throws RemoteException {
            this.loadedListener = listener;
        }

        public void D0(ListenerBridge bridge) throws RemoteException {
            this.eventBridge = bridge;
        }

        public void C4(zl options) throws RemoteException {
            this.options = options;
        }
    }
}
