/*
 * Wraps the WeChat SDK for login and payment in one singleton that is also the SDK's response
 * handler. registerApp must run first, since it stores the app id and secret and creates the
 * IWXAPI that every other call uses. startPay and startLogin store the caller's callbacks and send
 * a request. The SDK's answer comes back through handleLaunchIntent into onResp. Login then chains
 * fetchAccessToken into fetchUserInfo, and only after both succeed does the success callback
 * receive the token and user info. Callbacks and the pending state live in shared fields, so only
 * the most recent pay or login request gets a result.
 */
package com.caldedex.wechatloginpay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.caldedex.base.net.convert.TypeHolder
import com.app.common.util.SimpleHttpUtil
import com.caldedex.common.data.bean.WxPayBean
import com.caldedex.common.data.bean.WxTokenBean
import com.caldedex.common.data.bean.WxUserInfoBean
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.log.Logger
import app.net.BuildConfig
import app.net.RequestApi
import app.thirdparty.WxApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.java.KoinJavaComponent

import java.security.SecureRandom

/**
 * 微信登录与支付
 */
object WeChatAuthManager : IWXAPIEventHandler, WxApi {
    /**
     * Null until registerApp runs; until then sendReq calls are skipped and isWxInstalled reports
     * false.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Both lateinit values are set only by registerApp, and fetchAccessToken reads both when
     * building its request.
     */
    private lateinit var secret:String
    private lateinit var appid:String
    private var loginSuccessCallback: ((Pair<WxTokenBean,WxUserInfoBean>,String) -> Unit)? = null
    /**
     * Holds the state sent with the latest login request; onResp clears it on every login
     * response, so each value can match at most once.
     */
    private var authState: String? = null
    private val secureRandom = SecureRandom()

    /**
     * Sixteen random bytes, each formatted as two lowercase hex digits, give a 32-character
     * string; a byte of -1 formats as "ff".
     */
    private fun newAuthState(): String {
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Each startPay call replaces this, so an earlier pending payment's callback is dropped.
     */
    private var payCallback:((success:Boolean,errorCode:Int?,throwable:Throwable?)->Unit)? = null
    /**跳转支付*/
    fun startPay(info : WxPayBean, weChatPayCallback: (success:Boolean,errorCode:Int?,throwable:Throwable?)->Unit){
        // Without the app installed, the callback fires at once with 10002, and nothing is stored
        // or sent.
        if (!isWxInstalled()) {
            // 10002: 未安装微信
            weChatPayCallback(false,10002,Throwable("wx is not install"))
            return
        }
        payCallback = weChatPayCallback
        Logger.log("发起微信支付")

        val request = PayReq()
        request.appId = info.appid
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageName
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timestamp
        request.sign =info.sign
        // The payment outcome arrives later through handleLaunchIntent and onResp, not from this
        // call.
        wxApi?.sendReq(request)
    }


    /**
     * 跳转微信
     * */
    fun startLogin(success:(Pair<WxTokenBean,WxUserInfoBean>,String) -> Unit,failed : (errorCode:Int,throwable:Throwable?) -> Unit){
        if (!isWxInstalled()) {
            failed(10002,Throwable("wx is not install"))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh state for each attempt means a response to an older login no longer matches and
        // is rejected in onResp.
        val state = newAuthState()
        authState = state
        req.state = state
        wxApi?.sendReq(req)
        loginSuccessCallback = success
        loginFailedCallback = failed
    }

    override fun onReq(req: BaseReq) {
        Logger.log("req:$req")
    }

    /**
     * 微信回调
     * */
    override fun onResp(resp: BaseResp) {
        Logger.log("wechat resp errorCode:${resp.errCode} type:${resp.type}")
        // Response types other than the two handled here are only logged.
        when (resp.type) {
            5 -> {
                // 支付回调
                when (val errorCode = resp.errCode) {
                    // Cancellation (-2) maps to 10003; any other nonzero code passes through
                    // unchanged, so -1 is reported as -1.
                    0 -> {
                        // 支付成功
                        payCallback?.invoke(true,null,null)
                    }
                    else -> {
                        // 支付失败, 用户取消(-2)时回调 10003
                        payCallback?.invoke(false,if(errorCode==-2) 10003 else errorCode, Throwable("code:${resp.errCode}"))
                    }
                }

            }
            1 -> {
                // 登录回调
                if (resp.errCode == 0) {
                    // The cast assumes that a successful login-type response is a SendAuth.Resp.
                    val authResp = resp as SendAuth.Resp
                    val expectedState = authState
                    // The state is cleared before the comparison, so a repeated response cannot
                    // match the same state a second time.
                    authState = null
                    // A null expected state means no login is pending, as after a second response
                    // once the first has cleared it.
                    if (expectedState == null || authResp.state != expectedState) {
                        Logger.log("微信登录失败: state mismatch")
                        loginFailedCallback?.invoke(10000,Throwable("state mismatch"))
                        return
                    }
                    val code = authResp.code
                    Logger.log("微信登录成功")
                    // Success is not reported yet; the success callback fires only after both
                    // network steps succeed.
                    fetchAccessToken(code)
                } else {
                    // The pending state is also discarded on cancel or denial, so a late response
                    // for this attempt is refused.
                    authState = null
                    Logger.log("微信登录失败:${resp}")
                    loginFailedCallback?.invoke(if(resp.errCode == -2) 10003 else resp.errCode,Throwable("code:${resp.errCode}"))
                }
            }
        }
    }



    /**
     * 处理任务栈中微信SDK
     * */
    fun handleLaunchIntent(act:Activity){
        // Passes the activity's launch intent to the SDK, which reports results to onResp on this
        // object.
        wxApi?.handleIntent(act.intent,this)
        // The activity is finished whether or not the intent carried a WeChat result.
        act.finish()
    }

    fun isWxInstalled() = wxApi?.isWXAppInstalled ?: false


    /**
     * Set together with loginSuccessCallback by startLogin; both network steps also report their
     * failures through it.
     */
    private var loginFailedCallback : ((errorCode:Int,throwable:Throwable) -> Unit)? = null

    override fun init(context: Context, appID: String, secret: String) = registerApp(context, appID, secret)

    /**
     * Adapts the two-callback login to the single-callback WxApi form and drops the access-token
     * string that is passed as the second argument.
     */
    override fun loginWithToken(callback: (isSuccess: Boolean, pair: Pair<WxTokenBean, WxUserInfoBean>?, errorCode: Int?, error: Throwable?) -> Unit) =
        startLogin({ pair, _ -> callback(true, pair, null, null) }, { code, throwable -> callback(false, null, code, throwable) })

    override fun pay(wxPayBean: WxPayBean, callback: (isSuccess: Boolean, errorCode: Int?, error: Throwable?) -> Unit) =
        startPay(wxPayBean, callback)
    fun registerApp(context: Context,appID:String,secret:String){
        this.secret = secret
        appid = appID
        // The third argument turns on the SDK's signature check.
        this.wxApi = WXAPIFactory.createWXAPI(context, appID, true)
        Logger.log("register app success:${wxApi?.registerApp(appID)}")
        // The receiver re-registers the app id whenever the refresh broadcast arrives. It is
        // registered on the application context, so it is not tied to the caller's lifetime.
        context.applicationContext.registerReceiver(object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp(appID)
            }
        },IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }


    /**
     * 用授权码换取 AccessToken
     */
    fun fetchAccessToken(
        code: String
    ){
        MainScope().launch {
            val request =
                SimpleHttpUtil.createGetRequest(
                    "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/sns/oauth2/access_token?"
                )
                    .addParam("appid", appid)
                    .addParam("secret", secret)
                    .addParam("grant_type","authorization_code")
                    .addParam("code",code)
            // Moshi and RequestApi are resolved from Koin at call time, so both must be in the
            // Koin graph before any login completes.
            val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            kotlin.runCatching {
                // The branch follows the request's method and isJson flag: a string query map for
                // GET, raw params for a form POST, or the params serialized by Moshi as a JSON
                // body.
                val response = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                        .get(request.url, request.params.mapValues { it.value.toString() }, request.headers)
                } else if (!request.isJson) {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                        .post(request.url, request.params, request.headers)
                } else {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value.postJson(
                        request.url,
                        moshi.adapter<Map<String, Any>>(object : TypeHolder<Map<String, Any>>() {}.type)
                            .toJson(request.params)
                            .toRequestBody("application/json".toMediaTypeOrNull()),
                        request.headers
                    )
                }
                // A missing body and a null parse result (through !!) both end in onFailure, which
                // reports 10000.
                val bodyString = response.body()?.string() ?: throw Throwable("response body is null")
                moshi.adapter(WxTokenBean::class.java).fromJson(bodyString)!!
            }.onSuccess {
                Logger.log("get access token, expires_in:${it.expires_in}")
                // Only expires_in equal to 7200 counts as success. An error reply with errcode
                // "123" reports 123, while a missing or non-numeric errcode falls back to 10000.
                if (it.expires_in == 7200){
                    Logger.log("get access token success")
                    fetchUserInfo(it)
                }else{
                    Logger.log("get access token failed: 错误码:${it.errcode} ${it.errmsg}")
                    Logger.log("https://developers.weixin.qq.com/doc/oplatform/Return_codes/Return_code_descriptions_new.html")
                    // Failure callbacks are delivered on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        // 10000: 未知错误
                        loginFailedCallback?.invoke(it.errcode?.toIntOrNull()?: 10000,Throwable("err_msg:${it.errmsg}"))
                    }
                }
            }.onFailure {
                Logger.log("get access token failed:$it")
                Logger.log("get access token failed: 错误信息:${it.message}")
                withContext(Dispatchers.Main) {
                    loginFailedCallback?.invoke(10000,it)
                }
            }
        }

    }

    /**
     * 获取 微信用户信息
     * <br/>返回的用户基本信息 id
     *
     */
    fun fetchUserInfo(
        wxTokenBean: WxTokenBean
    ){
        MainScope().launch {
            // A missing access_token or openid is sent as an empty value rather than stopping the
            // request.
            val userRequest =
                SimpleHttpUtil.createGetRequest(
                    "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/sns/userinfo?"
                )
                    .addParam("access_token", wxTokenBean.access_token ?:"")
                    .addParam("openid", wxTokenBean.openid ?:"")
            val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            runCatching {
                val userResponse = if (userRequest.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                        .get(userRequest.url, userRequest.params.mapValues { it.value.toString() }, userRequest.headers)
                } else if (!userRequest.isJson) {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                        .post(userRequest.url, userRequest.params, userRequest.headers)
                } else {
                    KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value.postJson(
                        userRequest.url,
                        moshi.adapter<Map<String, Any>>(object : TypeHolder<Map<String, Any>>() {}.type)
                            .toJson(userRequest.params)
                            .toRequestBody("application/json".toMediaTypeOrNull()),
                        userRequest.headers
                    )
                }
                // As in the token step, an empty body or a null parse reports 10000 through
                // loginFailedCallback.
                val bodyString = userResponse.body()?.string() ?: throw Throwable("response body is null")
                moshi.adapter(WxUserInfoBean::class.java).fromJson(bodyString)!!
            }.onSuccess {
                Logger.log("user info:$it")
                withContext(Dispatchers.Main) {
                    // The second argument repeats the access token, or an empty string when it is
                    // absent.
                    loginSuccessCallback?.invoke(Pair(wxTokenBean,it),wxTokenBean.access_token ?:"")
                }
            }.onFailure {
                Logger.log("get user info failed:$it")
                withContext(Dispatchers.Main) {
                    loginFailedCallback?.invoke(10000,it)
                }
            }
        }
    }

}
