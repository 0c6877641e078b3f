package com.fenvatra.tool.proxy.model

/**
 * Overall counts sit beside the per-slot list; an empty configList still carries both totals.
 */
data class ADConfigs(
    val allClickCount : Int,
    val allShowCount : Int,
    val configList : List<Config>
)
