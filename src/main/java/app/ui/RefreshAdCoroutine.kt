/*
 * Walks every registered ad repository in order, requesting a load on the main thread for each
 * whose adType is 1, then pausing a random 500 to 1200 ms. When shouldShowScan is false, the
 * scanAdmob, scanNativeAdmob and conDoNativeAdmob slots are skipped.
 */
package app.ui

import app.ads.AdLoader
import app.ads.AdRegistry
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun RefreshAdCoroutine() {
    for (repo in AdRegistry.getRepositories()) {
        withContext(Dispatchers.Main) {
            if (!AdRegistry.shouldShowScan()) {
                // A matching tag leaves only this withContext block, so the random delay below
                // still runs.
                if (repo.tag == AdRegistry.scanAdmob.tag
                    || repo.tag == AdRegistry.scanNativeAdmob.tag
                    || repo.tag == AdRegistry.conDoNativeAdmob.tag
                ) return@withContext
                if (repo.adType == 1) {
                    AdLoader.handleAdRequest(1, repo)
                }
            } else {
                if (repo.adType == 1) {
                    AdLoader.handleAdRequest(1, repo)
                }
            }
        }

        // Random pause between ad slots
        delay(Random.nextLong(500L..1200L))
    }
}
