package com.sollalia.vcs.app.data.bean

import com.sollalia.vcs.app.MyApplication
import app.util.DeviceInfoUtils
import com.app.common.util.AgreementUrls

/**
 * 收藏接口入参
*/
data class FavoriteAssetReq (
    val appKey: String = "YOUR_APP_KEY",
    val appSystem: String = "ANDROID",
    val versionCode: Int = 13,
    val deviceId: String? = DeviceInfoUtils.getDeviceId(MyApplication.context),
    val channel: String? = AgreementUrls.getUmengChannel(MyApplication.context),
    var assetId: Int? = null,
    var url: String? = null,
    var assetName: String? = null,//影片名称
    var page: Int? = null,
    var pageSize: Int? = null
)
