/*
 * Connects the main navigation screen to a VPN service through VpnServiceManager. Service
 * callbacks all funnel into updateConnectionState, which writes both the global AppState.state and
 * the connectionState LiveData. onCreate initialises ads and starts an install-referrer lookup. It
 * then copies ad settings from AdRegistry into AdStatistics, seeds server data when no profile
 * exists, connects the service manager and fetches remote config. The lifecycle callbacks share
 * wasStopped, AdLoader.backgroundTime and timerJob: onPause and onStop record that the app was
 * left, and onResume reads those values to choose whether to route to the loading screen, then
 * clears them.
 */
package com.fenvatra.tool.proxy.main.activity

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.github.shadowsocks.database.ProfileManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import crashlytics.CallbackAdapter
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags
import app.ads.AdRegistry
import app.ads.AdLoader
import state.AppState
import base.BaseActivity
import common.ClickDebounce
import callback.ResultCallback
import connection.VpnServiceManager
import connection.VpnServiceStatus
import connection.VpnStats
import contract.ServiceStartContract
import com.fenvatra.tool.proxy.databinding.MainBinding
import flags.keepVpnAlive
import core.AdHelper
import preference.CacheManager
import settings.VpnCallback
import state.NetworkState
import storage.AdStatistics
import viewmodel.VpnServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 主Activity类，负责管理应用的主界面、导航以及与VPN服务的通信
 */
class MainActivity : BaseActivity<MainBinding>(), VpnCallback, VpnServiceManager.Callback {

    /**
     * Lazy so the lookup waits until first use, after the nav host view exists; onResume and
     * onStop are its first readers.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_power) } // 主导航控制器
    /**
     * Starts as Idle; in this class it is written only through updateConnectionState.
     */
    val connectionState by lazy { MutableLiveData(NetworkState.Idle) } // 当前网络连接状态
    /**
     * Holds the delayed stop launched by onStop, so onResume can cancel it and set it back to
     * null.
     */
    var timerJob: Job? = null // 后台计时任务
    /**
     * Set in onStop and cleared at the end of onResume, so onResume can tell a trip to the
     * background from a pause alone.
     */
    private var wasStopped = false // 应用是否曾进入后台
    // ViewModel实例
    private val viewModel: VpnServiceHelper by viewModels()
    /**
     * 注册ActivityResult回调
     */
    @JvmField val connectLauncher = registerForActivityResult(ServiceStartContract(), ResultCallback(this))
    /**
     * VPN服务管理器：用于与VPN服务通信
     */
    private val vpnServiceManager = VpnServiceManager()
    /**
     * Kept so onDestroy can end the connection that onCreate starts.
     */
    private var installReferrerClient: InstallReferrerClient? = null
    /**
     * Set to true only after the referrer string was read without an exception.
     */
    private var referrerConnected = false
    override fun createBinding() = MainBinding.inflate(layoutInflater)

    /**
     * 活动创建时的初始化方法
     */
    override fun onCreate(binding: MainBinding) {
        MobileAds.initialize(this)
        val client = InstallReferrerClient.newBuilder(this).build()
        installReferrerClient = client
        // The listener is called back asynchronously; only the OK branch reads data, and every
        // other response code is just logged.
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The read runs off the main thread, in a coroutine tied to the activity's
                        // lifecycle.
                        lifecycleScope.launch(Dispatchers.IO) {// 连接成功，获取referrer信息
                            try {
                                // 在IO线程中获取referrer信息
                                val referrerUrl = client.installReferrer.installReferrer
                                Log.d("InstallReferrer", "Install Referrer: $referrerUrl")
                                referrerConnected = true
                            } catch (e: Exception) {
                                Log.w("InstallReferrer", e.toString())
                            }
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.w("InstallReferrer", "Install Referrer feature not supported")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.w("InstallReferrer", "Install Referrer service unavailable")
                    }

                    else -> {
                        Log.w("InstallReferrer", responseCode.toString())
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                Log.w("InstallReferrer", "Install Referrer service disconnected")
            }
        })
        loadAdConfigs()
        // 没有配置时加载缓存的服务器数据
        if (ProfileManager.getAllProfiles().isNullOrEmpty()) viewModel.loadServerData(
            AdStatistics.get("", "AD_SERVER_DATA")
        )
        // 绑定VPN服务
        vpnServiceManager.connect(this, this)
        // 添加回调监听器
        CacheManager.publicStore.registerChangeListener(this)
        fetchRemoteConfig()
        // 注册返回键回调
        onBackPressedDispatcher.addCallback(null, true, ClickDebounce::backCall)
    }

    /**
     * Returns at once when AdRegistry loads nothing; otherwise the overall click and show totals
     * go under DEFAULT_CLICK and DEFAULT_SHOW before the per-tag settings.
     */
    fun loadAdConfigs() {
        val adConfigs = AdRegistry.loadAdConfigs() ?: return
        AdStatistics.put(
            adConfigs.allClickCount,
            "DEFAULT_CLICK"
        )
        AdStatistics.put(
            adConfigs.allShowCount,
            "DEFAULT_SHOW"
        )
        if (adConfigs.configList.isNotEmpty()) {
            // One exception ends the loop, so configs after the failing one are not applied while
            // those before it stay applied.
            try {
                for (config in adConfigs.configList) {
                    // Matches on tag: a config whose tag has no repository is skipped, and two
                    // configs with the same tag leave the later values. For example, tag "native"
                    // stores its limits under "native_default_click" and "native_default_show".
                    AdRegistry.getRepositories().find { it.tag == config.tag }?.apply {
                        adId = config.id
                        showConfig = config.showConfig
                        AdStatistics.put(
                            config.click,
                            config.tag + "_default_click"
                        )
                        AdStatistics.put(
                            config.show,
                            config.tag + "_default_show"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 获取远程配置并激活
     */
    fun fetchRemoteConfig() {
        // The complete listener runs on both success and failure, so CallbackAdapter is always
        // invoked; the failure listener only adds a warning with the exception.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("RemoteConfig", "Configuration updated successfully.")
                } else {
                    Log.d("RemoteConfig", "Failed to activate the configuration.")
                }
                // Either way the config now holds the fetched, the last activated or the default
                // values; CallbackAdapter stores them in the settings.
                CallbackAdapter(this).onComplete(task)
            }
            .addOnFailureListener { exception ->
                Log.w("RemoteConfig", "Config update error", exception)
            }
    }

    /**
     * 更新连接状态并显示提示消息
     * @param networkState 新的网络连接状态
     * @param message 要显示的消息（可选）
     */
    private fun updateConnectionState(networkState: NetworkState, message: String?) {
        // 如果提供了消息，则显示消息提示
        if (!message.isNullOrEmpty()) {
            // A null or empty message shows no toast.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        AppState.state = networkState
        // LiveData.value may only be set on the main thread.
        connectionState.value = networkState
    }

    override fun onConnected() {
    }

    /**
     * VPN服务已断开连接回调
     */
    override fun onDisconnected() {
        // Losing the service resets the state to Idle without a message.
        updateConnectionState(NetworkState.Idle, null)
    }

    /**
     * 网络连接状态变化回调
     * @param state 新的网络连接状态
     * @param msg 相关消息（可选）
     */
    override fun onStateChanged(state: NetworkState, msg: String?) {
        updateConnectionState(state, msg)
    }

    /**
     * VPN服务状态更新回调
     * @param status VPN服务状态信息
     */
    override fun onServiceStatus(status: VpnServiceStatus) {
        // 将服务状态转换为网络状态
        val networkState = try {
            // The integer state is used as an ordinal into NetworkState's declared constants, so 0
            // selects the first constant and 2 the third.
            NetworkState.values()[status.state]
        } catch (e: RemoteException) {
            // A RemoteException while reading the status falls back to Idle.
            NetworkState.Idle
        }
        updateConnectionState(networkState, null)
    }

    /**
     * VPN流量统计更新回调
     * @param stats 当前流量统计数据
     */
    override fun onStatsUpdate(stats: VpnStats) {
        // 空实现
    }

    /**
     * 服务模式变化回调
     * @param store 发生变化的数据存储
     * @param key 变化的键名
     */
    override fun onServiceModeChanged(store: CacheManager.PublicStore, key: String?) {
        // 当服务模式变化时，重新绑定服务
        if (key == "serviceMode") {
            // Only the serviceMode key causes a rebind; the old connection is released before a
            // new one is made.
            vpnServiceManager.disconnect(this)
            vpnServiceManager.connect(this, this)
        }
    }

    /**
     * 重新绑定服务
     */
    override fun rebindService() {
        // Same disconnect-then-connect order as a serviceMode change.
        vpnServiceManager.disconnect(this)
        vpnServiceManager.connect(this, this)
    }

    /**
     * 活动销毁时的清理工作
     */
    override fun onDestroy() {
        AdHelper.stopService()
        // 移除监听器
        CacheManager.publicStore.unregisterChangeListener(this)
        // 解绑VPN服务
        vpnServiceManager.disconnect(this)
        // Ending the referrer connection and dropping the reference releases the client set up in
        // onCreate.
        installReferrerClient?.endConnection()
        installReferrerClient = null

        // Resetting these shared flags keeps a later instance of the activity from acting on this
        // one's session.
        FragmentFlags.connectedFromHome = false
        FragmentFlags.stoppedOnLeave = false
        super.onDestroy()
    }

    /**
     * 活动暂停时记录时间
     */
    override fun onPause() {
        // When AdLoader.ignoreBackground is set the stored time is 0, which onResume treats as no
        // background visit.
        super.onPause()
        // 记录从后台切换的时间点
        AdLoader.backgroundTime = if (!AdLoader.ignoreBackground) System.currentTimeMillis() else 0L
    }

    /**
     * 活动恢复时根据后台状态跳转到加载页面
     */
    override fun onResume() {
        super.onResume()
        // 取消后台计时任务: a return before the delay ends cancels the pending stop, so the
        // service keeps running and the allowance is not used.
        timerJob?.cancel()
        // Cleared so a later onResume does not try to cancel a job that has already been handled.
        timerJob = null
        // 获取当前的导航目标
        val currentDestination = navController.currentDestination
        // 确保当前不是加载页面时才执行跳转
        if (currentDestination != null && currentDestination.id != R.id.fragment_loading) {
            // First case: the VPN was connected from home and the activity was stopped, so the
            // loading screen opens regardless of backgroundTime.
            val isFromVpn = FragmentFlags.connectedFromHome && wasStopped
            if (isFromVpn) {
                navController.navigate(R.id.fragment_loading, Bundle(), ClickDebounce.navOptions)
            } else {
                // Second case: the VPN is not started and onPause stored a nonzero time.
                // ignoreBackground is checked again in case it was set after the pause. For
                // example, a pause at time T with ignoreBackground false stores T, and if
                // vpnStarted is false the resume opens the loading screen.
                if (!AppState.vpnStarted && AdLoader.backgroundTime != 0L) {
                    if (!AdLoader.ignoreBackground) {
                        navController.navigate(R.id.fragment_loading, Bundle(), ClickDebounce.navOptions)
                    }
                }
            }
        }
        // 重置停止时间
        AdLoader.backgroundTime = 0L
        // With backgroundTime also reset, a later resume without a new pause or stop will not
        // navigate again.
        wasStopped = false
    }

    /**
     * 活动启动时开始监听流量统计
     */
    override fun onStart() {
        super.onStart()
        // Interval in milliseconds; onStop sets it back to 0.
        vpnServiceManager.bandwidthTimeout = 500L // 每500ms更新一次
    }

    /**
     * 活动停止时处理后台逻辑并停止流量监听
     */
    override fun onStop() {
        wasStopped = true // 标记活动已进入后台
        // 检查是否已连接VPN
        if (AppState.state == NetworkState.Connected && FragmentFlags.connectedFromHome) {
            // 返回到VPN页面
            navController.popBackStack(R.id.fragment_vpn, false)
            // For a connected session started from home, the activity returns to the VPN fragment,
            // calls AdHelper.stopService and sets stoppedOnLeave, which onDestroy resets.
            AdHelper.stopService()
            FragmentFlags.stoppedOnLeave = true
        } else {
            // Checked only when the first branch does not apply; it sets keptAlive and returns to
            // the VPN fragment the same way.
            if (keepVpnAlive) {
                FragmentFlags.keptAlive = true
                // 返回到VPN页面
                navController.popBackStack(R.id.fragment_vpn, false)
                AdHelper.stopService()
            } else {
                // 每24小时重置计数器
                val now = System.currentTimeMillis()
                // The window is 24*60*60*1000 = 86,400,000 ms. With no stored time the default 0
                // makes the first stop open a new window and zero the counter.
                val lastStopTime = AdStatistics.get(0L, "CURRENT_STOP_TIME")
                if (now - lastStopTime >= 24 * 60 * 60 * 1000) {
                    AdStatistics.put(now, "CURRENT_STOP_TIME")
                    AdStatistics.put(0L, "CURRENT_STOP_COUNT")
                }

                // STOP_COUNT defaults to 0, so with no stored limit the check fails and nothing is
                // scheduled. With STOP_COUNT 3 and two counted stops today, 2 < 3 allows one more.
                val currentStopCount = AdStatistics.get(0L, "CURRENT_STOP_COUNT")
                val stopCount = AdStatistics.get(0L, "STOP_COUNT")

                if (currentStopCount < stopCount) {
                    // The value is in seconds, with a default of 60, so the job waits 60,000 ms; a
                    // value of 0 or less schedules nothing.
                    val stopTime = AdStatistics.get(60L, "stop_time")
                    if (stopTime > 0) {
                        // The counter is written only after the delay completes, so a job
                        // cancelled by onResume leaves it unchanged. The value written is the
                        // count read in this onStop plus one.
                        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
                            delay(stopTime * 1000)
                            AdStatistics.put(
                                currentStopCount + 1,
                                "CURRENT_STOP_COUNT"
                            )
                            AdHelper.stopService()
                        }.apply {
                            // Keeping the job lets onResume cancel it. The scope is not tied to
                            // the lifecycle, so the job still runs after the activity stops or is
                            // destroyed.
                            timerJob = this
                            start()
                        }
                    }
                }
            }
        }
        // 停止流量监听
        vpnServiceManager.bandwidthTimeout = 0L
        super.onStop()
    }
}
