package app.ui

import app.ads.ADStaticGroup
import app.ads.AdHelper
import com.fenvatra.tool.proxy.ads.ADRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kotlin.random.nextLong

class VpnAdRefreshLoop {
    suspend fun run() {
        // Repositories are handled one at a time, in the order ADStaticGroup.repos gives them.
        for (repo in ADStaticGroup.repos) {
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
        // Loads native ads; the scan and connect ones only while vpnInProcess() holds
        fun run() {
            if (!ADStaticGroup.vpnInProcess()) {
                // The three excluded tags are loaded only in the branch below.
                if (repo.tag != ADStaticGroup.scanAdmob.tag &&
                    repo.tag != ADStaticGroup.scanNativeAdmob.tag &&
                    repo.tag != ADStaticGroup.conDoNativeAdmob.tag &&
                    repo.adType == 1
                ) AdHelper.callLoadAds(1, repo)
            } else {
                if (repo.adType == 1) AdHelper.callLoadAds(1, repo)
            }
        }
    }
}
