/*
 * Wraps a page of AudioContBean items with nullable page, size and total counts.
 */
package com.sollalia.vcs.app.data.bean

data class AudioContParentsBean(
    var items: MutableList<AudioContBean>? = null,
    var page: Int? = null,
    var size: Int? = null,
    var total: Int? = null,
    var totalPage: Int? = null,
    var favorite: Boolean? = false
)
