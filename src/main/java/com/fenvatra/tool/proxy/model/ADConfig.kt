/*
 * Holds one flat set of ad settings: overall click and show counts, plus for each ad placement
 * (backup interstitial, backup native, connect, disconnect, home, loading and the connect and
 * disconnect native slots) a String ad unit ID with its own Int click and show counts.
 */
package com.fenvatra.tool.proxy.model

data class ADConfig(

    val ADAllClick: Int,
    val ADAllShow: Int,

    val BackupInterstitialClick: Int,
    val BackupInterstitialID: String,
    val BackupInterstitialShow: Int,
    val BackupNativeClick: Int,
    val BackupNativeID: String,
    val BackupNativeShow: Int,
    val ConNativeAdmobClick: Int,
    val ConNativeAdmobID: String,
    val ConNativeAdmobShow: Int,
    val ConnectAdmobClick: Int,
    val ConnectAdmobID: String,
    val ConnectAdmobShow: Int,
    val DisConnectAdmobClick: Int,
    val DisConnectAdmobID: String,
    val DisConnectAdmobShow: Int,
    val DisNativeAdmobClick: Int,
    val DisNativeAdmobID: String,
    val DisNativeAdmobShow: Int,
    val HomeNativeAdmobClick: Int,
    val HomeNativeAdmobID: String,
    val HomeNativeAdmobShow: Int,
    val LoadingAdmobClick: Int,
    val LoadingAdmobID: String,
    val LoadingAdmobShow: Int
)
