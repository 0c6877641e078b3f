/*
 * Waits 200 ms, then launches delayedViewClick in the fragment's lifecycleScope, whose own 300 ms
 * wait puts any click about 500 ms after the start.
 */
package com.fenvatra.tool.proxy.main.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PowerVPNFragment.onResume 中的挂起 lambda
 * 延迟200毫秒后在生命周期作用域内启动协程
 */
fun delayedResumeLaunch(fragment: PowerVPNFragment): suspend () -> Unit = {
    delay(200)
    fragment.lifecycleScope.launch {
        // launch does not wait, so the returned block ends right after its 200 ms delay while the
        // click runs separately.
        delayedViewClick(fragment)()
    }
}
