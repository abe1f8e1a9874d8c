/*
 * Holds an audio record's id, categoryId, url, deleted flag and times, all nullable and null by
 * default.
 */
package com.sollalia.vcs.app.data.bean

data class AudioBean(
    var id: Int? = null,
    var categoryId: Int? = null,
    var url: String? = null,
    var deleted: Boolean? = null,
    var addTime: Long? = null,
    var lastTime: Long? = null,
)
