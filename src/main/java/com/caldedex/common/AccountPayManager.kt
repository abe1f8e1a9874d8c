/*
 * Central singleton that signs users in through WeChat or QQ, places WeChat payment orders and
 * checks for app updates, keeping the results in shared state. Plugins must be registered first:
 * the login and pay methods read the plugin fields and report code 10001 when the matching one is
 * null. Each login sends the platform profile to MainApi.userLogin, derives expireTime and
 * mStatus, stores the response through UserPrefs and then invokes the caller's callback. Later
 * reads such as isLoggedIn and isMember go back to that stored user. Update info is fetched once
 * and cached for both checkAndShowUpdate and isUpdateAvailable.
 */
package com.caldedex.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.thirdparty.QqLoginApi
import app.thirdparty.WxApi
import app.util.DeviceInfoUtils
import com.caldedex.common.data.bean.BaseReq
import com.caldedex.common.data.bean.LoginChannel
import com.caldedex.common.data.bean.LoginReq
import com.caldedex.common.data.bean.LoginResp
import com.caldedex.common.data.bean.PayChannel
import com.caldedex.common.data.bean.PayOrderReq
import com.caldedex.common.data.bean.UpdateInfo
import com.caldedex.common.data.bean.WxPayBean
import com.caldedex.common.module.update.UpdateDialog
import com.caldedex.common.net.MainApi
import app.log.Logger
import app.storage.UserPrefs
import com.app.common.util.AgreementUrls
import com.app.common.util.TimeUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * 账户和支付管理器
 * 统一管理登录和支付相关功能
 */
object AccountPayManager {
    /**
     * Null until registerWeChatPlugin runs, and serves both WeChat login and WeChat pay, so
     * loginWithWeChat and payWithWeChat both depend on it.
     */
    private var weChatLoginPlugin: WxApi? = null
    /**
     * Null until registerQqPlugin runs; read by loginWithQq, onActivityResult and
     * isPluginRegistered.
     */
    private var qqLoginPlugin: QqLoginApi? = null
    /**
     * Readable from outside, but only code inside this object can assign it.
     */
    var sdkConfig = CaldeDexConfig()
        private set
    /**
     * Cache for checkUpdate: once a query yields a value it is kept and never queried again, while
     * a failed or null result leaves it null so the next check retries.
     */
    private var updateInfo: UpdateInfo? = null

    /**
     * 注册微信登录插件
     */
    fun registerWeChatPlugin(
        iWeChatLoginPayPlugin: WxApi,
        appId: String,
        appSecret: String
    ) {
        // Registering again replaces the previous plugin. The Application passed to init comes
        // from Koin, so Koin must be started before this call.
        weChatLoginPlugin = iWeChatLoginPayPlugin
        weChatLoginPlugin?.init(KoinJavaComponent.inject<Application>(Application::class.java).value, appId, appSecret)
    }

    /**
     * 注册QQ登录插件
     */
    fun registerQqPlugin(iQqLoginPlugin: QqLoginApi, appId: String) {
        // Registering again replaces the previous plugin and initialises the new one with appId.
        qqLoginPlugin = iQqLoginPlugin
        qqLoginPlugin?.initSdk(appId)
    }

    /**
     * 处理第三方平台返回的结果
     * activity.onActivityResult(requestCode, resultCode, data)
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only the QQ plugin receives results; nothing happens when QQ is not registered.
        qqLoginPlugin?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取渠道名称
     */
    fun getChannelName(context: Context): String = AgreementUrls.getUmengChannel(context)

    /**
     * 检查是否需要更新
     */
    private suspend fun checkUpdate(
        context: CaldeDexApplication,
    ) {
        // Skips the network when a result is already cached, so after the first success no further
        // request is made.
        if (updateInfo != null) return
        try {
            // The request carries the application's signKey, channel name and installed
            // versionCode.
            val req = BaseReq(
                appKey = context.signKey,
                channel = getChannelName(context),
                versionCode = context.versionCode
            )
            // Any exception here, including one from the Koin lookup, is caught below and only
            // logged, leaving updateInfo null.
            updateInfo = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.queryUpdateInfo(req)
            Logger.debug("========版本更新=======")
            Logger.debug(Gson().toJson(updateInfo))
        } catch (e: Exception) {
            Logger.info("isNeedTipUpdate, e: ${e.message}")
        }
    }

    /**
     * 检查版本更新并显示对话框
     * @return 始终为 false
     */
    suspend fun checkAndShowUpdate(
        activity: Activity,
        alwaysShowDialog: Boolean = false
    ): Boolean {
        // The Koin Application must be an CaldeDexApplication, or this cast throws
        // ClassCastException.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value as CaldeDexApplication

        // 先检查是否需要更新
        checkUpdate(context)

        // The query failed or returned nothing, so no dialog is shown.
        if (updateInfo == null) {
            return false
        }

        // The dialog is created and shown on the main dispatcher, whatever dispatcher the caller
        // is on.
        return withContext(Dispatchers.Main) {
            val currentVersion = context.versionCode
            // The dialog appears only when lastVersion is false and downloadUrl is non-empty;
            // lastVersion=true shows nothing.
            if (!updateInfo!!.lastVersion && updateInfo!!.downloadUrl.isNotEmpty()) {
                // 显示更新对话框
                if (updateInfo!!.force) {
                    // Forced variant; the version passed is the installed code plus one, e.g. 42
                    // becomes 43.
                    UpdateDialog(
                        activity,
                        "修复Bug，优化性能",
                        currentVersion + 1,
                        forceUpdate = true,
                        useDownloadUrl = true,
                        downloadUrl = updateInfo!!.downloadUrl
                    ).show()
                } else {
                    // Same arguments as the forced branch except forceUpdate = false.
                    UpdateDialog(
                        activity,
                        "修复Bug，优化性能",
                        currentVersion + 1,
                        forceUpdate = false,
                        useDownloadUrl = true,
                        downloadUrl = updateInfo!!.downloadUrl
                    ).show()
                }
            }
            false
        }
    }

    /**
     * 检查是否已登录
     */
    fun isLoggedIn(context: Context): Boolean = getLoginInfo(context) != null

    /**
     * 检查是否有更新可用
     * @return true 表示有新版本可用，false 表示无更新或无需更新
     */
    suspend fun isUpdateAvailable(): Boolean {
        // A failing cast here escapes to the caller, because it happens before checkUpdate's try
        // block.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value as CaldeDexApplication
        // 先检查更新
        checkUpdate(context)

        // 返回是否有更新
        return updateInfo?.let {
            // Same rule as the dialog check: lastVersion=false with a non-empty URL gives true;
            // lastVersion=true, an empty or null URL, or no cached info gives false.
            !it.lastVersion && it.downloadUrl?.isNotEmpty() == true
        } ?: false
    }

    /**
     * Every login-state check goes through here; the login paths and queryUserInfo write the
     * stored LoginResp that it reads.
     */
    fun getLoginInfo(context: Context): LoginResp? = UserPrefs.getUser(context)

    /**
     * True for any stored user whose memberType is anything other than "NORMAL", and false when no
     * user is stored.
     */
    fun isMember(context: Context): Boolean = getLoginInfo(context) != null && getLoginInfo(context)?.memberType != "NORMAL"

    fun isPluginRegistered(loginChannel: LoginChannel): Boolean {
        // With no else branch, this when must cover every LoginChannel constant, so adding a
        // constant breaks compilation until it is handled here.
        return when (loginChannel) {
            LoginChannel.QQ -> this.qqLoginPlugin != null
            LoginChannel.WECHAT -> this.weChatLoginPlugin != null
        }
    }

    /**
     * 使用微信登录
     */
    fun loginWithWeChat(callback: (Boolean, LoginResp?, Int?, String?) -> Unit) {
        // Throws ClassCastException if the Koin Application is not a CaldeDexApplication, before
        // any plugin call.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value as CaldeDexApplication
        // With no plugin registered, ?. skips this block and the null check below reports code
        // 10001 instead.
        weChatLoginPlugin?.loginWithToken { success, pair, errCode, throwable ->
            val wechat = pair?.first
            val userInfo = pair?.second
            // All three values must be present to proceed; otherwise the plugin's own errCode and
            // throwable message are passed through.
            if (success && wechat != null && userInfo != null) {
                // MainScope runs on the main dispatcher, so callback is invoked there for both
                // outcomes below.
                MainScope().launch {
                    try {
                        // unionid goes to accountOpenId and openid to accountOpenIdCn; a missing
                        // nickname or avatar URL becomes an empty string.
                        val req = LoginReq(
                            deviceId = DeviceInfoUtils.getDeviceId(context),
                            signKey = context.signKey,
                            platform = "ANDROID",
                            versionCode = context.versionCode.toString(),
                            channelName = getChannelName(context),
                            accountNickname = userInfo.nickname ?: "",
                            accountSrc = userInfo.headimgurl ?: "",
                            accountOpenId = userInfo.unionid,
                            accountOpenIdCn = userInfo.openid,
                            accountPlatform = "WECHAT",
                        )
                        // A null response from userLogin throws at !!, and the catch turns that
                        // into code 10000. expireTime is the formatted memberTime, and mStatus
                        // flags any memberType other than "NORMAL".
                        val loginResp = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.userLogin(req)!!.apply {
                            expireTime = this.memberTime?.let { TimeUtil.formatTime(it) }
                            mStatus = this.memberType != "NORMAL"
                        }
                        // The user is stored before the callback, so getLoginInfo already returns
                        // it when the caller reacts.
                        UserPrefs.saveUser(context, loginResp)
                        // isRegister is nullable; only an explicit true triggers the registration
                        // event.
                        if (loginResp.isRegister == true) {
                            Logger.debug("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
                            uploadRegisterEvent()
                        }
                        callback(true, loginResp, null, null)
                    } catch (e: Exception) {
                        Logger.info("login fail: ${e.message}")
                        // 10000 covers any failure after the platform login succeeded: the
                        // request, a null response or storing the user.
                        callback(false, null, 10000, e.message)
                    }
                }
            } else {
                callback(false, null, errCode, throwable?.message)
            }
        }
        // Runs after the plugin call; when the plugin is null, the call above was skipped, so this
        // is the only callback.
        if (weChatLoginPlugin == null) {
            Logger.debug("please register wechat plugin first!!!")
            callback(false, null, 10001, "please register wechat plugin first!!!")
        }
    }

    /**
     * 使用QQ登录
     */
    fun loginWithQq(activity: Activity, callback: (Boolean, LoginResp?, Int?, String?) -> Unit) {
        Logger.debug("****qqLogin****")
        // Kept as a plain Application. The AppBuildInfo cast happens inside the try, so a failed
        // cast is reported as code 10000 rather than thrown.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        qqLoginPlugin?.login(activity) { success, qqLoginResp, errCode, throwable ->
            Logger.debug(Gson().toJson(qqLoginResp))
            Logger.debug("success：$success")
            Logger.debug("errCode：$errCode")
            if (success && qqLoginResp != null) {
                MainScope().launch {
                    try {
                        // QQ supplies one openid, which fills both accountOpenId and
                        // accountOpenIdCn; figureurl_qq becomes the avatar.
                        val req = LoginReq(
                            deviceId = DeviceInfoUtils.getDeviceId(context),
                            signKey = (context as AppBuildInfo).signKey,
                            platform = "ANDROID",
                            versionCode = context.versionCode.toString(),
                            channelName = getChannelName(context),
                            accountNickname = qqLoginResp.nickname ?: "",
                            accountSrc = qqLoginResp.figureurl_qq ?: "",
                            accountOpenId = qqLoginResp.openid,
                            accountOpenIdCn = qqLoginResp.openid,
                            accountPlatform = "QQ"
                        )
                        // Same null check, expiry formatting and member flag as the WeChat path.
                        val loginResp = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.userLogin(req)!!.apply {
                            expireTime = this.memberTime?.let { TimeUtil.formatTime(it) }
                            mStatus = this.memberType != "NORMAL"
                        }
                        // The user is saved before the callback, as in loginWithWeChat.
                        UserPrefs.saveUser(context, loginResp)
                        if (loginResp.isRegister == true) {
                            Logger.debug("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
                            uploadRegisterEvent()
                        }
                        callback(true, loginResp, null, null)
                    } catch (e: Exception) {
                        Logger.info("login fail: ${e.message}")
                        callback(false, null, 10000, e.message)
                    }
                }
            } else {
                Logger.debug("errCode：$errCode")
                callback(false, null, errCode, throwable?.message)
            }
        }
        // Same fallback as WeChat: with no QQ plugin the login block never ran, so this reports
        // 10001.
        if (qqLoginPlugin == null) {
            callback(false, null, 10001, "please register qq plugin first!!!")
        }
    }

    /**
     * Public entry point; unlike the pay event, it is passed to uploadEvent whether or not a user
     * is stored.
     */
    suspend fun uploadActiveEvent() {
        Logger.info("storeAdvertisingUserActiveUpload")
        uploadEvent("ACTIVE")
    }

    /**
     * Called only from the two login paths, when the server flags a first registration.
     */
    private suspend fun uploadRegisterEvent() {
        uploadEvent("REGISTER")
    }

    private suspend fun uploadPayEvent() {
        Logger.info("storeAdvertisingUserPayUpload")
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        // The APP_PAY event is skipped when no user is stored.
        if (isLoggedIn(context)) {
            uploadEvent("APP_PAY")
        }
    }

    private suspend fun uploadEvent(action: String, extra: Map<String, Any>? = null) {
    }

    /**
     * 使用微信支付
     */
    fun payWithWeChat(goodId: Long, wxAppId: String, callback: (Boolean, Int?, String?) -> Unit) {
        Logger.debug("+++++++++wePay+++++++")
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value as CaldeDexApplication
        // The order of checks decides the code: with no stored user the result is 10004, even if
        // the plugin is also missing.
        if (UserPrefs.getUser(context) == null) {
            callback(false, 10004, "please user login first!!!")
            return
        }
        // Checked before the order is requested, so no order is made without a plugin to pay it.
        if (weChatLoginPlugin == null) {
            callback(false, 10001, "please register wechat plugin first!!!")
            return
        }
        // The order request runs in MainScope; a null order response throws at !! and is reported
        // as 10000 with its message.
        MainScope().launch {
            try {
                val resp = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.weChatPay(
                    PayOrderReq(
                        deviceId = DeviceInfoUtils.getDeviceId(context),
                        signKey = context.signKey,
                        platform = "ANDROID",
                        channelName = getChannelName(context),
                        versionCode = context.versionCode,
                        payOrderId = goodId,
                        coinId = wxAppId
                    )
                )!!
                Logger.debug("******微信支付******")
                Logger.debug(Gson().toJson(resp))
                // Server order fields are copied one to one into WxPayBean, with packageVal
                // becoming packageName.
                weChatLoginPlugin?.pay(
                    WxPayBean(
                        appid = resp.appid,
                        partnerId = resp.partnerId,
                        prepayId = resp.prepayId,
                        nonceStr = resp.nonceStr,
                        timestamp = resp.timestamp,
                        packageName = resp.packageVal,
                        sign = resp.sign
                    )
                ) { success, errCode, throwable ->
                    Logger.info("pay, success: $success, throwable: $throwable")
                    // On success a second coroutine runs the upload and the user refresh before
                    // callback(true).
                    if (success) {
                        MainScope().launch {
                            try {
                                // Waits 500 ms before the pay event and the refresh.
                                delay(500)
                                uploadPayEvent()
                                // The refreshed user info is written to the login cache, so
                                // isMember reflects the purchase once this call returns. If the
                                // call fails, the payment is still reported as made, and the
                                // cache catches up on the next refresh.
                                runCatching { queryUserInfo(context) }
                                callback(true, null, null)
                            } catch (e: Exception) {
                                Logger.info("order fail: ${e.message}")
                                // Only delay or uploadPayEvent can land here, since queryUserInfo
                                // is wrapped in runCatching; the exception message is not passed
                                // on.
                                callback(false, 10000, null)
                            }
                        }
                    } else {
                        // A failed payment hands back the plugin's own code and message.
                        callback(false, errCode, throwable?.message)
                    }
                }
            } catch (e: Exception) {
                Logger.info("wepay error: ${e.message}")
                callback(false, 10000, e.message)
            }
        }
    }

    /**
     * 发起支付
     */
    fun pay(
        activity: Activity,
        payChannel: PayChannel,
        goodId: Long,
        wxAppId: String,
        callback: (Boolean, Int?, String?) -> Unit) {
        // Only WEPAY is routed here; activity is not used on that path.
        when (payChannel) {
            PayChannel.WEPAY -> {
                payWithWeChat(goodId, wxAppId, callback)
            }
            else -> {}
        }
    }

    /**
     * 退出登录
     */
    fun logout(context: Context) {
        // Clears the stored user that isLoggedIn and isMember read, and overwrites the saved
        // session.
        UserPrefs.clearUser(context)
        UserPrefs.saveSession(context, "")
    }

    /**
     * 获取用户详细信息
     */
    suspend fun queryUserInfo(context: Context): LoginResp {
        // A null response throws at !!, so callers must handle it, as payWithWeChat does with
        // runCatching. The log inside apply shows the previously cached user, because saving
        // happens afterwards.
        val userInfo = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getUserInfo()!!.apply {
            Logger.debug("******queryUserInfo******")
            Logger.debug(Gson().toJson(getLoginInfo(context)))

            // Same derivation as login: mStatus is true for any memberType except "NORMAL", and
            // expireTime is memberTime formatted, or null.
            mStatus = this.memberType != "NORMAL"
            expireTime = this.memberTime?.let { TimeUtil.formatTime(it) }
        }
        // Replaces the cached user, so later isMember calls see the refreshed membership.
        UserPrefs.saveUser(context, userInfo)
        return userInfo
    }
}
