package com.fenvatra.tool.proxy.main.fragment

import state.AppState
import kotlinx.coroutines.delay

/**
 * PowerVPNFragment.prepare 中的挂起 lambda
 * 延迟500毫秒后重置标志并按连接状态继续处理
 */
fun delayedFragmentSetup(fragment: PowerVPNFragment): suspend () -> Unit = {
    delay(500)
    AppState.pendingStart = false
    if (fragment.connectRequested) {
        // pendingStart is cleared before either branch runs, so both start calls see it as false.
        PowerVPNFragment.startConnect(fragment.binding, fragment)
    } else {
        PowerVPNFragment.startDisconnect(fragment.binding, fragment)
    }
}
