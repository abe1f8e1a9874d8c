/*
 * Builds the addresses of the user agreement and privacy pages from BuildConfig's scheme and
 * host:port, and reads string values from the application meta-data in the manifest.
 */
package com.app.common.util

import android.content.Context
import android.content.pm.PackageManager
import app.net.BuildConfig

/**
 * 用户协议、隐私政策地址，以及清单中 UMENG_APPKEY、UMENG_CHANNEL 配置的友盟 key 与渠道
 */
object AgreementUrls {

    /**
     * The scheme comes from BuildConfig.HTTPS and the host:port from DEV_URL, joined to the fixed
     * /agreement/ path.
     */
    fun getUserUrl(context: Context): String = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/agreement/user.html"

    fun getPrivacyUrl(context: Context): String = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/agreement/privacy.html"

    fun getUmengKey(context: Context): String = metaData(context, "UMENG_APPKEY")

    fun getUmengChannel(context: Context): String = metaData(context, "UMENG_CHANNEL")

    /**
     * A missing meta-data bundle, a missing key or a value that is not a string gives an empty
     * string instead of null.
     */
    private fun metaData(context: Context, key: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key) ?: ""
}
