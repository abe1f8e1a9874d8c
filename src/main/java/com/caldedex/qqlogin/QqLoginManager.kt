/*
 * Runs QQ login in two SDK steps. Tencent.login asks the user to authorize and returns an openid
 * and an access token. These are stored on the SDK's qqToken, which UserInfo.getUserInfo then uses
 * to fetch the nickname and avatar url. Each listener branch ends in a call to callback: success
 * with a QqLoginInfoBean, or failure with a code. initSdk must run before login, and the hosting
 * activity must pass its results to onActivityResult.
 */
package com.caldedex.qqlogin

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.thirdparty.QqLoginApi
import com.caldedex.common.data.bean.QqLoginInfoBean
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * QQ 登录：先授权得到 openid 与 token，再取用户昵称和头像
 */
object QqLoginManager : QqLoginApi {
    /**
     * Null until initSdk runs; since this is a singleton object, one instance serves every caller.
     */
    private var tencent: Tencent? = null

    override fun initSdk(appId: String) {
        tencent = Tencent.createInstance(appId, KoinJavaComponent.get(Application::class.java))
    }

    override fun login(
        activity: Activity,
        callback: (isSuccess: Boolean, qqLoginInfoBean: QqLoginInfoBean?, errorCode: Int?, error: Throwable?) -> Unit
    ) {
        // If initSdk hasn't run, login fails at once with code 10001 and the SDK is never called.
        val sdk = tencent ?: return callback(false, null, 10001, Throwable("qq sdk not initialized"))
        sdk.login(activity, "all", object : IUiListener {
            override fun onComplete(response: Any?) {
                val auth = response as JSONObject
                val openId = auth.getString("openid")
                // The token must be filled before UserInfo is built from it, or the profile
                // request carries no identity.
                sdk.qqToken.openId = openId
                sdk.qqToken.accessToken = auth.getString("access_token")
                UserInfo(activity, sdk.qqToken).getUserInfo(object : IUiListener {
                    override fun onComplete(response: Any?) {
                        val info = response as JSONObject
                        // optString returns an empty string for a missing nickname or avatar, so a
                        // success result never holds null profile fields.
                        callback(true, QqLoginInfoBean(openId, info.optString("nickname"), info.optString("figureurl_qq")), null, null)
                    }

                    // A profile failure reports the fixed code 10000, while an authorization
                    // failure passes error.errorCode through.
                    override fun onError(error: UiError) = callback(false, null, 10000, Throwable(error.errorMessage))

                    override fun onCancel() = callback(false, null, 10003, null)
                })
            }

            override fun onError(error: UiError) = callback(false, null, error.errorCode, Throwable(error.errorMessage))

            // A cancel in either step reports code 10003 with no error object.
            override fun onCancel() = callback(false, null, 10003, null)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With a null listener here, the result goes to the listener that was handed to login.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }
}
