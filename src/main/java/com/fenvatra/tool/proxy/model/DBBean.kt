package com.fenvatra.tool.proxy.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The one stored entity: an ObjectBox id (idL, assigned on put), a text content and a count.
 * MyObjectBox, DBBean_ and DBBeanCursor describe it to the store.
 */
@Entity
data class DBBean(
    @Id(assignable = true) var idL: Long = 0,
    var content: String? = null,
    var count: Int = 0
)
