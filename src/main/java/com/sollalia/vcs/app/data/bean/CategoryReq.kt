package com.sollalia.vcs.app.data.bean

import com.sollalia.vcs.app.MyApplication
import o.b_2

/**
 * deviceId and channel are computed from MyApplication.y each time a request is built without
 * them.
 */
data class CategoryReq(
    val appKey: String = "YOUR_APP_KEY",
    val appSystem: String = "ANDROID",
    val versionCode: Int = 13,
    val deviceId: String? = b_2.a(MyApplication.y),
    val channel: String? = j0.b_2.c(MyApplication.y),
    var categoryId: Int? = null,
    var page: Int? = 0,
    var size: Int? = 0,
)
