package app.ads

import admob.AdLoadFailure
import admob.AdLoadRequest
import adunit.InterstitialAd
import com.fenvatra.tool.proxy.ads.ADRepository
import core.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one interstitial for [repository], launched by AdLoader.handleAdRequest. The SDK call is
 * made on the main thread. A loaded ad fills the preloaded slot when the VPN was connected at
 * request time ([isPrimary]), otherwise the cached slot; state 2 marks it loaded, state 1 a failed
 * load, and the live data is emitted either way.
 */
class InitInterstitialJob(
    private val repository: ADRepository<Any?>,
    private val isPrimary: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The load always runs in a Main context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            InterstitialAd.load(
                AppContextHolder.context(),
                repository.adId,
                AdLoadRequest(AdLoadRequest.Builder()),
                object : InterstitialAd.LoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        if (isPrimary) {
                            repository.preloadedAd = ad
                        } else {
                            repository.cachedAd = ad
                        }
                        // The state is set before the live data is emitted, so observers see it
                        // together with the slot.
                        repository.state = 2
                        repository.liveData.value = repository
                    }

                    override fun onAdFailedToLoad(failure: AdLoadFailure) {
                        if (isPrimary) {
                            // A failed load clears only its own slot. The other slot keeps any ad
                            // it holds.
                            repository.preloadedAd = null
                        } else {
                            repository.cachedAd = null
                        }
                        repository.state = 1
                        // The repository itself is emitted, so observers read the slots and state
                        // from it.
                        repository.liveData.value = repository
                    }
                }
            )
        }
    }
}
