package app.ui

import app.ads.AdRegistry
import core.AdHelper
import com.fenvatra.tool.proxy.ads.ADRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kotlin.random.nextLong

class VpnAdRefreshLoop {
    suspend fun run() {
        // Repositories are handled one at a time, in the order AdRegistry.getRepositories() gives them.
        for (repo in AdRegistry.getRepositories()) {
            // Each load is started on the main thread.
            withContext(Dispatchers.Main) {
                VpnAdRepositoryTask(repo).run()
            }

            // Waits a random 500 to 1200 ms between repositories, so loads do not all start
            // together.
            delay(Random.nextLong(500L..1200L))
        }
    }

    private class VpnAdRepositoryTask(private val repo: ADRepository<*>) {
        // Loads native ads; the scan and connect ones only while shouldShowScan() holds
        fun run() {
            if (!AdRegistry.shouldShowScan()) {
                // The three excluded tags are loaded only in the branch below.
                if (repo.tag != AdRegistry.scanAdmob.tag &&
                    repo.tag != AdRegistry.scanNativeAdmob.tag &&
                    repo.tag != AdRegistry.conDoNativeAdmob.tag &&
                    repo.adType == 1
                ) AdHelper.callLoadAds(1, repo)
            } else {
                if (repo.adType == 1) AdHelper.callLoadAds(1, repo)
            }
        }
    }
}
