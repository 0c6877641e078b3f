/*
 * Polls an ad repository until an ad is ready, its state reaches 1, or a time budget runs out, and
 * reports the outcome as an integer code through onResult. Invoking the poller as an extension on
 * a coroutine scope runs the loop. Each outcome is delivered on the lifecycle owner's scope once
 * that owner is at least RESUMED, after a further 800 ms pause, and the invoking scope is passed
 * to the callback. The first branch that matches cancels the invoking scope, which ends the loop.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.fenvatra.tool.proxy.ads.ADRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import storage.AdStatistics

/**
 * startTime is compared with System.currentTimeMillis, so it must be in the same epoch
 * milliseconds; delayFirst adds a 5 s wait before the first check.
 */
class AdResultPoller(
    private val startTime: Long,
    private val timeoutMillis: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val repository: ADRepository<*>,
    private val onResult: (CoroutineScope, Int) -> Unit,
    private val delayFirst: Boolean,
) {
    /**
     * Waits 800 ms and then reports code 1 against outer, the scope that ran the poll, not the
     * scope this runs in; the stage 2 and stage 6 classes differ only in the code they report.
     */
    private class ShowAdStage1Delay {
        suspend fun run(scope: CoroutineScope, onResult: (CoroutineScope, Int) -> Unit, outer: CoroutineScope): Unit {
            delay(800L)
            onResult(outer, 1)
        }
    }

    /**
     * Installed on the stage 1 launch; its empty body drops any exception the stage coroutine
     * throws.
     */
    class ShowAdStage1ExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext,exception: Throwable): Unit {
        }
    }

    private class ShowAdStage2Delay {
        suspend fun run(scope: CoroutineScope, onResult: (CoroutineScope, Int) -> Unit, outer: CoroutineScope): Unit {
            delay(800L)
            onResult(outer, 2)
        }
    }

    class ShowAdStage2ExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext,exception: Throwable): Unit {
        }
    }

    private class ShowAdStage6Delay {
        suspend fun run(scope: CoroutineScope, onResult: (CoroutineScope, Int) -> Unit, outer: CoroutineScope): Unit {
            delay(800L)
            onResult(outer, 6)
        }
    }

    class ShowAdStage6ExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext,exception: Throwable): Unit {
        }
    }

    suspend operator fun CoroutineScope.invoke(): Unit {
        if (delayFirst) {
            delay(5000L)
        }
        // Remote switch; any other value falls back to the stored REFER_VALUE flag
        val showAdPerformed = when {
            repository.showConfig == "on" -> true
            repository.showConfig == "off" -> false
            else -> AdStatistics.get(false, "REFER_VALUE")
        }
        // With showing turned off, code 1 is reported at once, with no lifecycle wait or 800 ms
        // pause, and the poll ends.
        if (!showAdPerformed) {
            onResult(this, 1)
            cancel()
            return
        }
        while (isActive) {
            // Example: startTime 1000, timeoutMillis 5000 and a clock of 6000 give 5000 >= 5000,
            // so code 6 is posted even if an ad became ready in the same tick, because this check
            // runs first.
            if (System.currentTimeMillis() - startTime >= timeoutMillis) {
                val scope = lifecycleOwner.lifecycleScope
                scope.launch {
                    // Delivery starts only once the owner is at least RESUMED; the block passed
                    // here cannot suspend, so the 800 ms delay is moved into a separate launch.
                    lifecycleOwner.withStateAtLeast(Lifecycle.State.RESUMED) {
                        val exceptionHandler = ShowAdStage6ExceptionHandler()
                        scope.launch(exceptionHandler) {
                            ShowAdStage6Delay().run(this, onResult, this@invoke)
                        }
                    }
                }
                // Cancelling ends the poll, and returning skips the branches below, so the
                // timeout is the only result posted.
                cancel()
                return
            }
            // An ad counts as ready when either a preloaded or a cached ad is set and it has not
            // been shown yet; this check takes precedence over state 1.
            if ((repository.preloadedAd != null || repository.cachedAd != null) && !repository.shown) {
                val scope = lifecycleOwner.lifecycleScope
                scope.launch {
                    lifecycleOwner.withStateAtLeast(Lifecycle.State.RESUMED) {
                        val exceptionHandler = ShowAdStage2ExceptionHandler()
                        scope.launch(exceptionHandler) {
                            ShowAdStage2Delay().run(this, onResult, this@invoke)
                        }
                    }
                }
                // There is no return here: the cancelled scope makes the delay below throw
                // CancellationException, which stops the loop.
                cancel()
            } else if (repository.state == 1) {
                val scope = lifecycleOwner.lifecycleScope
                scope.launch {
                    lifecycleOwner.withStateAtLeast(Lifecycle.State.RESUMED) {
                        val exceptionHandler = ShowAdStage1ExceptionHandler()
                        scope.launch(exceptionHandler) {
                            ShowAdStage1Delay().run(this, onResult, this@invoke)
                        }
                    }
                }
                cancel()
            }
            // Checks run every 300 ms, so a timeout can be noticed up to about 300 ms late.
            delay(300L)
        }
    }
}
