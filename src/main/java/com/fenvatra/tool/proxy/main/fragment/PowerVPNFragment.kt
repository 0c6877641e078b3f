/*
 * Runs the VPN home screen: bindViews wires the views, observers, popup menu, profile bottom sheet
 * and back handling to helper listener classes, and each helper gets this fragment or its binding.
 * The companion's static methods switch the power button between its connected, connecting and
 * disconnected looks by starting or cancelling one shared animator set. They also send connect and
 * disconnect through an interstitial ad before the matching action runs. onResume replays clicks
 * flagged in FragmentFlags after short delays and requests ad loads. Most members are lazy and
 * read binding, so they must not be touched before the view is inflated.
 */
package com.fenvatra.tool.proxy.main.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.activity.MainActivity
import com.github.shadowsocks.database.Profile

import crashlytics.CallbackAdapter

import core.AppContextHolder

import app.ads.AdLoader
import app.ads.AdRegistry

import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding
import com.fenvatra.tool.proxy.databinding.PopMenuBinding

import state.AppState

import evnenix.VpnProfileAdapter

import app.ui.ViewBindingFragment
import app.ui.DisconnectDialogFragment
import app.ui.ShareLinkClickListener
import app.ui.VpnButtonClickListener
import app.ui.VpnToggleClickListener
import app.ui.VpnRotationListener
import app.ui.VpnScaleListener
import app.ui.VpnConnectAction
import app.ui.VpnBackPressCallback
import app.ui.PowerVPNUpdateCallback
import app.ui.ProfileImageLoader
import app.ui.ProfileSelectAction
import app.ui.BottomSheetSlideListener
import app.ui.BottomSheetToggleClickListener
import app.ui.SheetCollapseClickListener
import app.ui.ShowMenuPopupClickListener
import app.ui.ForwardClickListener
import app.ui.DebouncedNoOpClickListener
import app.ui.VpnThrottledClick
import app.ui.RateAppClick
import app.ui.ShareAppClick
import app.ui.VpnStateChangeHandler
import app.ui.VpnStartAction

import viewmodel.VpnServiceHelper
import storage.AdStatistics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PowerVPNFragment : ViewBindingFragment<FragmentVpnBinding>() {


    /**
     * Scoped to this fragment by the viewModels delegate; getViewModel returns this same instance.
     */
    val powerViewModel by viewModels<VpnServiceHelper>()

    @JvmField var connectRequested = false

    @JvmField var isMenuPending = false


    /**
     * Lazy because binding.rvProfile only exists after inflation; the first access is in
     * bindViews. BottomSheetBehavior.from throws if the view's parent is not a CoordinatorLayout
     * or the view has no BottomSheetBehavior.
     */
    val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.rvProfile)
    }

    /**
     * Inflated once with no parent and reused as the content of the popup window built in
     * bindViews.
     */
    private val menuBinding by lazy {
        PopMenuBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in bindViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuPop: PopupWindow


    /**
     * Each cycle goes 1 → 1.2 → 1 and repeats forever, so only a cancel stops it; every value goes
     * to VpnScaleListener.
     */
    private val vpnAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(VpnScaleListener(this@PowerVPNFragment))
        }
    }
    /**
     * Runs 0 → 360 per cycle and restarts at 0, so the angle wraps and never runs backwards.
     */
    private val vpnRotationAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(VpnRotationListener(this@PowerVPNFragment))
        }
    }

    /**
     * A field initializer is used because registerForActivityResult must be called before the
     * fragment is created. Each result is handed to a new CallbackAdapter.
     */
    @JvmField val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        CallbackAdapter(this).onActivityResult(it)
    }

    /**
     * A duration set on the AnimatorSet overrides its children, so each scale and rotation cycle
     * takes 500 ms. The two run together, and since both repeat forever the set never ends on its
     * own.
     */
    private val animatorSet by lazy {
        AnimatorSet().apply {
            duration = 500
            play(vpnAnimator).with(vpnRotationAnimator)
        }
    }

    /**
     * This holds a Lazy, not a delegated value, so callers use .value; the dialog is created on
     * first use and the same instance is reused after that.
     */
    @JvmField val disconnectDialog = lazy {
        DisconnectDialogFragment()
    }

    /**
     * loadProfiles runs once, on the first .value. The adapter and getProfileListOf then share
     * that one list.
     */
    @JvmField val profileList = lazy {
        powerViewModel.loadProfiles()
    }

    val profileAdapter by lazy {
        VpnProfileAdapter(profileList.value)
    }


    override fun bindViews(binding: FragmentVpnBinding) {
        // The GIF shows when AD_URL is "on" and stays hidden when it is "off". Any other value
        // lets the REFER_VALUE flag decide: with "x" and REFER_VALUE true, it shows.
        val adUrl = AdStatistics.get("re","AD_URL")
        if(adUrl == "on"||(
                adUrl != "off"&&AdStatistics.get(false, "REFER_VALUE",)
            )) {
            binding.icGif.visibility=View.VISIBLE
             Glide.with(binding.icGif).load(R.mipmap.kk_b).into(binding.icGif)
            binding.icGif.setOnClickListener(ShareLinkClickListener(binding.icGif,this@PowerVPNFragment))
        }
        AppState.configFetched.value.observe(this@PowerVPNFragment,FragmentFlags.ObserverAdapter(PowerVPNUpdateCallback(this@PowerVPNFragment)))



        powerViewModel.selectedProfile.value.observe(this,FragmentFlags.ObserverAdapter(ProfileImageLoader(binding,this@PowerVPNFragment)))



        binding.rvProfile.adapter = profileAdapter
        binding.rvProfile.layoutManager = LinearLayoutManager(activity)

        // The cast lets ProfileSelectAction act as the adapter's (Profile, Int) callback.
        profileAdapter.itemClickListener = ProfileSelectAction(binding,this@PowerVPNFragment) as (Profile, Int) -> Unit


        // Being focusable and outside-touchable, the popup takes focus and closes when the user
        // touches outside it.
        menuPop = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isOutsideTouchable = true
            elevation = 10f
        }


        // Once expanded, the sheet goes straight to hidden when dismissed and skips the collapsed
        // state.
        bottomSheetBehavior.skipCollapsed = true

        binding.viewBottom.setOnClickListener(BottomSheetToggleClickListener(binding.viewBottom,this))

        binding.netIcon.setOnClickListener(VpnButtonClickListener(this@PowerVPNFragment))


        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetSlideListener(binding,this@PowerVPNFragment)
        )

        binding.viewBg.setOnClickListener(
            SheetCollapseClickListener(binding.viewBg,this@PowerVPNFragment)
        )

        // Bound to this fragment's lifecycle and enabled from the start; the dispatcher drops it
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(this@PowerVPNFragment ,true, VpnBackPressCallback(this@PowerVPNFragment) as OnBackPressedCallback.() -> Unit)
        }
        binding.vpnMenu.setOnClickListener(ShowMenuPopupClickListener(binding.vpnMenu,this@PowerVPNFragment,binding))


        binding.imageState.setOnClickListener(VpnToggleClickListener(binding.imageState,this,binding))



        // viewClick and viewConnect share one listener type, each given the binding.
        binding.viewClick.setOnClickListener(ForwardClickListener(binding.viewClick,binding))
        binding.viewConnect.setOnClickListener(ForwardClickListener(binding.viewConnect,binding))
        binding.viewVpn.setOnClickListener(DebouncedNoOpClickListener(binding.viewVpn))

        // 隐私
        menuBinding.tvPrivacy.setOnClickListener(VpnThrottledClick(menuBinding.tvPrivacy,this@PowerVPNFragment))
        // 评论
        menuBinding.tvRating.setOnClickListener(RateAppClick(menuBinding.tvRating,this@PowerVPNFragment))

        // 分享
        menuBinding.tvShare.setOnClickListener(ShareAppClick(menuBinding.tvShare,this@PowerVPNFragment))

        // The home native ad is shown inside flAd.
        AdRegistry.homeNativeAdmob.showNative(binding.flAd, this, false)

        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        activity?.let {
            (it as MainActivity).connectionState.observe(this,FragmentFlags.ObserverAdapter(VpnStateChangeHandler(it,binding,this)))
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentVpnBinding {
        return FragmentVpnBinding.inflate(inflater,viewGroup, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showConnected(binding: FragmentVpnBinding , fragment: PowerVPNFragment){
            fragment.animatorSet.cancel()
            binding.imageState.scaleX = 1f
            binding.imageState.scaleY = 1f
            binding.stateCircle.rotation = 0f

            binding.imageState.setImageResource(R.mipmap.icon_changing_bg)
            binding.stateCircle.visibility = View.VISIBLE

            binding.powerState.text = AppContextHolder.context().getString(R.string.connected)
        }

        @JvmStatic
        fun showConnecting(binding: FragmentVpnBinding , fragment: PowerVPNFragment){
            binding.imageState.setImageResource(R.mipmap.icon_changing_bg)
            binding.stateCircle.visibility = View.VISIBLE
            fragment.animatorSet.start()
            binding.viewVpn.visibility = View.VISIBLE

        }

        @JvmStatic
        fun showDisconnected(binding: FragmentVpnBinding , fragment: PowerVPNFragment){
            fragment.animatorSet.cancel()
            binding.imageState.scaleX = 1f
            binding.imageState.scaleY = 1f

            binding.imageState.setImageResource(R.mipmap.icon_default)
            binding.stateCircle.visibility = View.GONE

            binding.powerState.text =AppContextHolder.context().getString(R.string.not_connected)
            binding.viewVpn.visibility = View.GONE
        }

        @JvmStatic
        fun getProfileListOf(fragment: PowerVPNFragment) = fragment.profileList.value

        @JvmStatic
        fun startConnect(binding: FragmentVpnBinding , fragment: PowerVPNFragment){

            AdRegistry.inInterstitial.showInterstitial(
                fragment.requireActivity(),VpnStartAction(binding,fragment) as () -> Unit
            )

        }




        @JvmStatic
        fun startDisconnect(binding: FragmentVpnBinding,fragment: PowerVPNFragment){

            AdRegistry.inInterstitial.showInterstitial(
                fragment.requireActivity(),VpnConnectAction(binding,fragment) as () -> Unit
            )


        }
    }



    override fun getStatusBarId(): Int? {
        return R.id.vpn_status
    }
    override fun getViewModel() = powerViewModel


    /**
     * The two stages wait 200 ms and then 300 ms, checking for the resumed state before each. A
     * replayed click therefore fires at least 500 ms after resume, and never while paused.
     * connectPending wins: if both flags are true, only imageState is clicked.
     */
    override fun onResume() {
        super.onResume()

        // Each step waits until the fragment is resumed; errors in the delayed work are ignored.
        lifecycleScope.launch {
            withResumed {
                lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    delay(200)
                    lifecycleScope.launch {
                        withResumed {
                            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                                delay(300)
                                if(FragmentFlags.connectPending){
                                    binding.imageState.callOnClick()
                                }else if(FragmentFlags.netClickPending){
                                    // Consumed here, so a later return to this screen does not
                                    // open the net flow again.
                                    FragmentFlags.netClickPending = false
                                    binding.netIcon.callOnClick()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The replay above is only scheduled, so these ad requests are issued before it runs, and
        // again on every resume.
        AdLoader.handleAdRequest(1, AdRegistry.inInterstitial)
        AdLoader.handleAdRequest(1, AdRegistry.backupInterstitial)
        AdLoader.handleAdRequest(2, AdRegistry.homeNativeAdmob)
        AdLoader.handleAdRequest(1,AdRegistry.finishInterstitial)

    }


    /**
     * Waits until the fragment is resumed, then 500 ms more, before going through the ad gate;
     * exceptions in that delayed part are swallowed.
     */
    fun prepare() {
        lifecycleScope.launch {
            withResumed {
                lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    delay(500)
                    // pendingStart is cleared before either start call, so it is reset even if
                    // showing the interstitial then throws.
                    AppState.pendingStart = false

                    // connectRequested picks the direction: true starts a connection, false starts
                    // a disconnect, both behind the same interstitial.
                    if (connectRequested) {
                        startConnect(binding,this@PowerVPNFragment)
                    } else {
                        startDisconnect(binding,this@PowerVPNFragment)
                    }
                }
            }

        }

    }
}
