/*
 * All fields are nullable; the three status flags default to false, the rest to null.
 */
package com.caldedex.common.data.bean

data class AdOption(
    var auditStatus: Boolean? = false,
    var memberStatus: Boolean? = false,
    var numValue: Int? = null,
    var onlineStatus: Boolean? = false,
    var operation: String? = null
)
