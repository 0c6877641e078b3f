/*
 * Waits 300 ms, then replays at most one pending tap: the state image if connectPending is set,
 * else the net icon if netClickPending is set.
 */
package com.fenvatra.tool.proxy.main.fragment

import kotlinx.coroutines.delay

/**
 * PowerVPNFragment.onResume 中的挂起 lambda
 * 延迟300毫秒后根据待处理标志触发对应视图的点击
 */
fun delayedViewClick(fragment: PowerVPNFragment): suspend () -> Unit = {
    delay(300)
    if (FragmentFlags.connectPending) {
        // When both flags are set, only this branch runs, so the net icon is not clicked.
        fragment.binding.imageState.callOnClick()
    } else if (FragmentFlags.netClickPending) {
        fragment.binding.netIcon.callOnClick()
    }
}
