package com.caldedex.common.data.bean

/**
 * Common request fields, all nullable; appSystem defaults to "ANDROID", the others to null.
 */
data class BaseReq(
    var deviceId: String? = null,
    var appKey: String? = null,
    var appSystem: String? = "ANDROID",
    var channel: String? = null,
    var versionCode: Int? = null
)
