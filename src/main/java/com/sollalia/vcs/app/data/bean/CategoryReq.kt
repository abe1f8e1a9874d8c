package com.sollalia.vcs.app.data.bean

import com.sollalia.vcs.app.MyApplication
import app.util.DeviceInfoUtils
import com.app.common.util.AgreementUrls

/**
 * deviceId and channel are computed from MyApplication.context each time a request is built without
 * them.
 */
data class CategoryReq(
    val appKey: String = "YOUR_APP_KEY",
    val appSystem: String = "ANDROID",
    val versionCode: Int = 13,
    val deviceId: String? = DeviceInfoUtils.getDeviceId(MyApplication.context),
    val channel: String? = AgreementUrls.getUmengChannel(MyApplication.context),
    var categoryId: Int? = null,
    var page: Int? = 0,
    var size: Int? = 0,
)
