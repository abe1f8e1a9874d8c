package com.caldedex.common

/**
 * signKey has a default getter, so implementers need only supply isDebug, appId and versionCode.
 */
interface AppBuildInfo {

    /**
     * 获取应用的签名
     * @return 签名字符串
     */
    val signKey: String
        get() = "YOUR_SIGN_KEY"

    /**
     * 广告 SDK 的 appKey
     */
    val appKey: String
        get() = "YOUR_APP_KEY"

    /**
     * 是否是Debug版本
     */
    val isDebug: Boolean

    val appId: String

    /**
     * 版本号
     */
    val versionCode: Int
}
