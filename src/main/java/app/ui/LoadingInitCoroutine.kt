/*
 * Prepares the loading screen: it initializes the fragment's LoadingModel, stops the host
 * activity's timer job, and waits briefly for the app to become ready. It then requests the
 * loading, backup and in-app interstitials plus the home native ad on the main thread.
 */
package app.ui

import app.ads.AdLoader
import app.ads.AdRegistry
import state.AppState
import app.loading.LoadingModel
import state.NetworkState
import com.fenvatra.tool.proxy.main.activity.MainActivity
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun LoadingInitCoroutine(scope: CoroutineScope, fragment: PowerLoadingFragment) {
    var retries = 0
    val loadingModel: LoadingModel by fragment.viewModel

    loadingModel.initialize()
    // This step is skipped if the fragment is detached. The cast throws if the host activity is
    // not a MainActivity.
    fragment.activity?.let {
        (it as MainActivity).timerJob?.cancel(null)
    }

    // Wait at most 5 x 400 ms for the connection state before preloading ads
    while (scope.isActive && retries < 5 && !AppState.isReady && AppState.state != NetworkState.Connected) {
        // The loop exits early if the scope is cancelled, AppState.isReady is set, or the state is
        // Connected.
        retries++
        delay(400L)
    }
    // The ad requests run whether or not the wait above saw a connection.
    withContext(Dispatchers.Main) {
        AdLoader.handleAdRequest(
            1,
            AdRegistry.loadingAdmob
        )
        AdLoader.handleAdRequest(
            1,
            AdRegistry.backupInterstitial
        )
        AdLoader.handleAdRequest(
            1,
            AdRegistry.inInterstitial
        )
        AdLoader.handleAdRequest(2, AdRegistry.homeNativeAdmob)
    }
}
