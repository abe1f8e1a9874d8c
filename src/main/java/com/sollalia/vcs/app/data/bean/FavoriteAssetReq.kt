package com.sollalia.vcs.app.data.bean

import com.sollalia.vcs.app.MyApplication
import o.b_2

/**
 * 收藏接口入参
*/
data class FavoriteAssetReq (
    val appKey: String = "YOUR_APP_KEY",
    val appSystem: String = "ANDROID",
    val versionCode: Int = 13,
    val deviceId: String? = b_2.a(MyApplication.y),
    val channel: String? = j0.b_2.c(MyApplication.y),
    var assetId: Int? = null,
    var url: String? = null,
    var assetName: String? = null,//影片名称
    var page: Int? = null,
    var size: Int? = null
)
