/*
 * Adapts one target object to four callback interfaces, and each callback casts target to the
 * single type it expects: a DeferredLoggerImpl, a PowerVPNFragment, a MainActivity or a
 * TaskCompletionSource. A given instance is therefore usable only for the callback matching its
 * target, since any other callback throws ClassCastException on the cast. onComplete copies
 * configuration values into AdStatistics and ends by raising the configFetched flag.
 */
package crashlytics;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import deferred.Deferred;
import deferred.Result;
import core.AppContextHolder;
import storage.AdStatistics;
import viewmodel.VpnServiceHelper;
import state.AppState;

public final class CallbackAdapter implements Deferred.DeferredHandler, Continuation, OnCompleteListener, ActivityResultCallback {
	public final Object target;

	public CallbackAdapter(Object target) {
		this.target = target;
	}

	@Override
	public final void onDeferredAvailable(Result result) {
		DeferredLoggerImpl loggerImpl = (DeferredLoggerImpl)this.target;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
		}
		// Installs the now-available logger as the delegate, after which DeferredLoggerImpl stops
		// answering with its no-op defaults.
		loggerImpl.delegate.set((DeferredLogger) result.get());
	}

	@Override
	public final void onActivityResult(Object result) {
		PowerVPNFragment fragment = (PowerVPNFragment)this.target;
		ActivityResult activityResult = (ActivityResult)result;
		// RESULT_OK means the user allowed the VPN
		if (activityResult.getResultCode() == Activity.RESULT_OK) {
			fragment.prepare();
		}
	}

	@Override
	public final void onComplete(Task task) {
		MainActivity activity = (MainActivity)this.target;
		String serverConfig = AppContextHolder.getConfig().getString("serverConfig");
		// Only a non-empty value that differs from the one already stored under AD_SERVER_DATA is
		// saved and reloaded, so an unchanged config does not trigger another loadServerData.
		if (serverConfig.length() > 0 && !Intrinsics.areEqual(serverConfig, AdStatistics.get("", "AD_SERVER_DATA"))) {
			AdStatistics.put(serverConfig, "AD_SERVER_DATA");
			new ViewModelProvider(activity).get(VpnServiceHelper.class).loadServerData(AdStatistics.get("", "AD_SERVER_DATA"));
		}
		String adConfigs = AppContextHolder.getConfig().getString("adConfigs_121");
		// AdStatistics.put is called with the value first and the storage key second.
		AdStatistics.put(AppContextHolder.getConfig().getString("key_a_121"), "aaa_c");
		AdStatistics.put(AppContextHolder.getConfig().getLong("hub1"), "stop_time");
		AdStatistics.put(AppContextHolder.getConfig().getLong("hub2"), "STOP_COUNT");
		AdStatistics.put(AppContextHolder.getConfig().getString("keykey"), "AD_URL");
		AdStatistics.put(AppContextHolder.getConfig().getString("kkk_121"), "SHOW_SCAN");
		if (adConfigs.length() > 0) {
			AdStatistics.put(adConfigs, "adConfigs");
			activity.loadAdConfigs();
		}
		// Raised last, after every value above has been stored.
		AppState.configFetched.getValue().setValue(Boolean.TRUE);
	}

	@Override
	public final Object then(Task task) {
		TaskCompletionSource source = (TaskCompletionSource)this.target;
		if (task.isSuccessful()) {
			source.setResult(task.getResult());
		} else if (task.getException() != null) {
			source.setException(task.getException());
		}
		return null;
	}
}
