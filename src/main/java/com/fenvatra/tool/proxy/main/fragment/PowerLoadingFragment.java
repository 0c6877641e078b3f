/*
 * Runs the loading screen. It spins the loading icon with one turn every 300 ms, waits up to 30000
 * ms for the loading interstitial, and hands back presses to a shared handler. Its
 * VpnServiceHelper view model is scoped to this fragment through four getter lambdas that share
 * one owner Lazy. bindViews either launches a lifecycle coroutine for initial setup or preloads
 * four ad repositories, never both. Any throwable, including the checked IOException, leaves
 * bindViews through rethrow unchanged.
 */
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
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import animation.ViewUpdateListener;
import com.fenvatra.tool.proxy.databinding.PowerLoadingBinding;
import com.github.shadowsocks.database.PrivateDatabase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import state.NetworkState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import viewmodel.BaseViewModel;
import viewmodel.VpnServiceHelper;
import timber.log.Timber;
import app.ui.BackPressNoOpHandler;
import app.ui.LoadingAdResultHandler;
import app.ui.LoadingAnimatorListener;
import app.ui.LoadingInitCoroutineKt;
import app.ui.ViewBindingFragment;
import state.AppState;
import storage.AdStatistics;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;

public final class PowerLoadingFragment extends ViewBindingFragment {
    public static final int $stable = 0;
    /**
     * Created without resolving; the view model is only built when getValue is first called, and
     * this class never calls it.
     */
    public final Lazy<VpnServiceHelper> viewModel;

    public PowerLoadingFragment() {
        // The fragment is wrapped in a lazy StoreOwnerProvider, so the store, extras and factory
        // getters all resolve the same owner, and the cast runs once.
        final OwnerProvider ownerProducer = new OwnerProvider(this);
        Lazy owner = LazyKt.lazy(new StoreOwnerProvider(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VpnServiceHelper.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryGetter(this, owner));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        try {
            PowerLoadingBinding binding = (PowerLoadingBinding) viewBinding;
            // Becomes true only when the init coroutine is launched; it then skips the ad preloads
            // below.
            boolean initLaunched = false;
            final NetworkState currentState = AppState.state;
            // When not connected, VPN permission is granted and saved profiles exist, the init job runs instead of the ad preloads
            if (currentState != NetworkState.Connected && Intrinsics.areEqual(AdStatistics.get("a", "aaa_c"), "a")
                    && AdStatistics.get(false, "REFER_VALUE") && VpnService.prepare(requireActivity()) == null) {
                Collection profiles;
                try {
                    // lets the SQLException below be caught
                    if (false) {
                        throw (SQLException) null;
                    }
                    // Reads every saved profile; the result decides whether the init coroutine is
                    // launched.
                    profiles = PrivateDatabase.Companion.getProfileDao().listAll();
                } catch (SQLiteCantOpenDatabaseException e) {
                    // A database that can't be opened becomes an IOException. It aborts bindViews
                    // before the spinner starts or the back callback is registered.
                    throw new IOException(e);
                } catch (SQLException e) {
                    // Other SQL errors are only logged, and a null result is treated like an empty
                    // list.
                    Timber.w(e);
                    profiles = null;
                }

                // For example, zero profiles or a logged SQL error leave initLaunched false, so
                // the ads are preloaded instead.
                if (profiles != null && !profiles.isEmpty()) {
                    // The job runs on this fragment's lifecycle scope, so it is cancelled when the
                    // fragment's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadingInitCoroutineKt.LoadingInitCoroutine(scope, this, cont));
                    initLaunched = true;
                }
            }
            if (!initLaunched) {
                AdLoader.handleAdRequest(1, AdRegistry.loadingAdmob);
                AdLoader.handleAdRequest(1, AdRegistry.backupInterstitial);
                AdLoader.handleAdRequest(1, AdRegistry.inInterstitial);
                AdLoader.handleAdRequest(2, AdRegistry.homeNativeAdmob);
            }

            // Built inline rather than lazily, so no field keeps it; only the listeners and the
            // result handler hold a reference to it.
            ValueAnimator spinAnimator = ValueAnimator.ofFloat(0f, 360f);
            spinAnimator.setDuration(300);
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // RESTART jumps back to 0 after each turn, which with 0 to 360 degrees looks like one
            // continuous spin.
            spinAnimator.setRepeatMode(ValueAnimator.RESTART);
            spinAnimator.setInterpolator(new LinearInterpolator());

            spinAnimator.addUpdateListener(new ViewUpdateListener(1, binding));

            // This listener receives the spinner's start, end and cancel events.
            spinAnimator.addListener(new LoadingAnimatorListener(this));
            spinAnimator.start();
            // The spinner is passed to the result handler so it can be reached when the ad outcome
            // arrives. The timeout is given explicitly here, unlike the default used on the other
            // screens.
            ADRepository.loadAdWithTimeout(AdRegistry.loadingAdmob, this, 30000L, new LoadingAdResultHandler(this, spinAnimator));

            // back listen
            ComponentActivity componentActivity = getActivity();
            if (componentActivity != null) {
                OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    // The shared handler is registered enabled and tied to this fragment's
                    // lifecycle, so back presses go to it while the fragment lives.
                    OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, BackPressNoOpHandler.INSTANCE);
                }
            }

        } catch (Throwable th) {
            // rethrow never returns; writing it after throw tells the compiler this path ends
            // here.
            throw rethrow(th);
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.power_f_loading, container, false);
        int id = R.id.app_name;
        // app_name must exist in the layout even though the binding does not keep it.
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.iv_loading;
            AppCompatImageView ivLoading = ViewBindings.findChildViewById(root, id);
            if (ivLoading != null) {
                // The cast assumes that the root of power_f_loading is a ConstraintLayout.
                return new PowerLoadingBinding((ConstraintLayout) root, ivLoading);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns null: this screen has no status-bar placeholder view.
     */
    @Override
    public final Integer getStatusBarId() {

        return null;
    }


    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    /**
     * Generic types are erased at runtime, so the cast to T does nothing. The original throwable,
     * checked or not, is thrown as is and is never wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
