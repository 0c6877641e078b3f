package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.net.VpnService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.p_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.l0_2;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import animation.ViewUpdateListener;
import binding.PowerLoadingBinding;
import com.github.shadowsocks.database.PrivateDatabase;
import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import connection.NetworkState;
import app.ads.util.k_2;
import app.ads.util.t_2;
import app.ads.util.v_2;
import model.TopBarConfig;
import model.VpnServiceHelper;
import sb.d_2;
import sb.i_2;
import app.ui.BackPressNoOpHandler;
import app.ui.LoadingAdResultHandler;
import app.ui.LoadingAnimatorListener;
import app.ui.LoadingInitCoroutine;
import app.ui.ViewBindingFragment;
import status.AppState;
import storage.AdStatistics;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Splash screen: it either starts the profile init job or preloads ads, then waits on the loading
 * ad for up to 30 s.
 */
public final class PowerLoadingFragment extends ViewBindingFragment {
    public static final int $stable = 0;
    public final l0_2 viewModel;

    public PowerLoadingFragment() {
        final OwnerProvider ownerProducer = new OwnerProvider(this);
        d_2 owner = c7.f_2.m(new StoreOwnerProvider(ownerProducer));
        // The view model is resolved lazily through the providers; the factory falls back to the
        // fragment's default factory.
        this.viewModel = a1_2.b(this, t_2.a(VpnServiceHelper.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryGetter(this, owner));
    }

    @Override
    public final void onViewCreated(c2.a_2 viewBinding) {
        try {
            PowerLoadingBinding binding = (PowerLoadingBinding) viewBinding;
            boolean initLaunched = false;
            final NetworkState currentState = AppState.state;
            // When not connected, VPN permission is granted and saved profiles exist, the init job runs instead of the ad preloads
            if (currentState != NetworkState.Connected && k_2.a(AdStatistics.getValue("a", "aaa_c"), "a")
                    && (Boolean) AdStatistics.getValue(false, "REFER_VALUE") && VpnService.prepare(O()) == null) {
                Collection profiles;
                try {
                    // lets the SQLException below be caught
                    if (false) {
                        // Never runs; it only lets the compiler accept the SQLException catch
                        // below.
                        throw (SQLException) null;
                    }
                    i_2 database = PrivateDatabase.l;
                    profiles = PrivateDatabase.b_2.a().c();
                } catch (SQLiteCantOpenDatabaseException e) {
                    // An unopenable database becomes an IOException and propagates; other SQL
                    // errors are logged and treated as no profiles.
                    throw new IOException(e);
                } catch (SQLException e) {
                    vc.a_2.a.k(e);
                    profiles = null;
                }

                // An empty or null profile list falls back to the ad preloads.
                if (profiles != null && !profiles.isEmpty()) {
                    tj.b(p_2.h(this), null, new LoadingInitCoroutine(this, null), 3);
                    initLaunched = true;
                }
            }
            // Ads are preloaded only when the init job did not start, so the two paths never both
            // run.
            if (!initLaunched) {
                AdLoader.handleAdRequest(1, AdRegistry.loadingAdmob);
                AdLoader.handleAdRequest(1, AdRegistry.backupInterstitial);
                AdLoader.handleAdRequest(1, AdRegistry.inInterstitial);
                AdLoader.handleAdRequest(2, AdRegistry.homeNativeAdmob);
            }

            ValueAnimator imageView = ValueAnimator.ofFloat(0f, 360f);
            // One full turn every 300 ms, faster than the connect spinner.
            imageView.setDuration(300);
            imageView.setRepeatCount(ValueAnimator.INFINITE);
            imageView.setRepeatMode(ValueAnimator.RESTART);
            imageView.setInterpolator(new LinearInterpolator());

            imageView.addUpdateListener(new ViewUpdateListener(1, binding));

            imageView.addListener(new LoadingAnimatorListener(this));
            imageView.start();
            final ADRepository adRepo = AdRegistry.loadingAdmob;
            // Waits up to 30000 ms for the loading ad; the handler receives the animator so it can
            // stop it.
            ADRepository.loadAdWithTimeout(adRepo, this, 30000L, new LoadingAdResultHandler(this, imageView), 2);

            // back listen
            ComponentActivity componentActivity = g();
            if (componentActivity != null) {
                OnBackPressedDispatcher dispatcher = componentActivity.y;
                if (dispatcher != null) {
                    // Back presses are swallowed while loading.
                    v_2.c(dispatcher, this, true, BackPressNoOpHandler.INSTANCE);
                }
            }

        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw rethrow(th);
        }
    }

    @Override
    public final c2.a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.power_f_loading, container, false);
        int id = R.id.app_name;
        // The app name view is only checked for presence; it is not kept in the binding.
        if ((AppCompatTextView) c0.a_2.s(root, id) != null) {
            id = R.id.iv_loading;
            AppCompatImageView ivLoading = (AppCompatImageView) c0.a_2.s(root, id);
            if (ivLoading != null) {
                return new PowerLoadingBinding((ConstraintLayout) root, ivLoading);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final Integer getStatusBarId() {

        // This screen has no status-bar placeholder.
        return null;
    }


    @Override
    public final TopBarConfig getViewModel() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
