package app.ui

import app.ads.AdLoader
import adunit.InterstitialAd
import app.ads.AdRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kotlin.random.nextLong

// Làm mới quảng cáo cho PowerNetScanFragment
class NetScanAdRefreshCoroutine {

    /**
     * Repositories are handled one at a time, with a random pause between them, so requests are
     * spread out instead of fired together.
     */
    suspend fun refreshAd() {
        val repositories = AdRegistry.getRepositories()

        for (repo in repositories) {
            withContext(Dispatchers.Main) {
                val currentAd = repo.cachedAd
                // A repository is reloaded when it has nothing cached or its cached ad is a
                // InterstitialAd; any other cached ad is left as is.
                val shouldLoad = currentAd == null || currentAd is InterstitialAd

                if (shouldLoad) {
                    // Truyền mode = 1
                    AdLoader.handleAdRequest(1, repo)
                }
            }

            // Delay ngẫu nhiên từ 500ms đến 1200ms
            delay(Random.nextLong(500L..1200L))
        }
    }
}
