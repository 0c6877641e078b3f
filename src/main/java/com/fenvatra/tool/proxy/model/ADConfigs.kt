package com.fenvatra.tool.proxy.model

/**
 * Overall counts sit beside the per-slot list; an empty configList still carries both totals.
 */
data class ADConfigs(
    val allClickCount : Int,
    val allShowCount : Int,
    val configList : List<Config>
)

/**
 * One ad slot's entry: the repository tag it applies to, its ad unit id, its show config ("on",
 * "off" or anything else for the stored refer flag) and its click and show limits.
 */
data class Config(
    val tag: String,
    val id: String,
    val showConfig: String,
    val click: Int,
    val show: Int
)
