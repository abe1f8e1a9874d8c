/*
 * Base login screen that shows the app name and icon, asks for agreement before a chosen channel
 * logs in, and finishes with a success or failure result. initData sets callbacks on
 * WeChatLoginViewModel: picking a channel leads to the agreement dialog, the login request handler
 * calls AccountPayManager.loginWithQq, and every outcome goes through the result callback. The
 * nested observer starts this screen through an ActivityResultRegistry launcher and holds one
 * pending pair of callbacks until the result returns. The observer must be added to a lifecycle
 * before launchLogin is called, because the launcher is only created in onCreate. requireLogin
 * skips the screen when the user is already logged in.
 */
package com.caldedex.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caldedex.base.arch.BaseVMActivity
import com.caldedex.common.AccountPayManager
import com.caldedex.common.data.bean.LoginChannel
import com.app.common.util.AgreementUrls
import com.google.gson.Gson
import event.LoginSuccessEvent
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.util.IntentUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.LinkSpanHelper
import app.toast.showLongToast
import app.util.ActivityHelper

abstract class CaldeDexLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    /**
     * Hands every result to AccountPayManager after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AccountPayManager.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickBack(view: View) {
        onNavigateBack()
    }

    abstract val agreementTextView: TextView

    /**
     * Clears the text before appending, so calling this again does not duplicate the sentence;
     * LinkMovementMethod is what makes the link spans respond to taps.
     */
    open fun setupAgreementText() {
        agreementTextView.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("我已阅读并同意")
            append(
                LinkSpanHelper.createLinkText(
                    this@CaldeDexLoginActivity, "《用户协议》", AgreementUrls.getUserUrl(this@CaldeDexLoginActivity), null
                )
            )
            append("和")
            append(
                LinkSpanHelper.createLinkText(
                    this@CaldeDexLoginActivity, "《隐私政策》", AgreementUrls.getPrivacyUrl(this@CaldeDexLoginActivity), null
                )
            )
        }
    }

    /**
     * Koin builds the view model with the launching intent's extras as its parameter, so the
     * "login_channel_list" extra set by launchLogin or launch, plus any caller extras, is passed
     * to it.
     */
    override val viewModel: WeChatLoginViewModel by viewModel { parametersOf(intent.extras) }

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    /**
     * Returns an empty string if looking up or loading the label throws.
     */
    open fun getAppName(): String {
        try {
            val packageItemInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            return packageItemInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @DrawableRes
    open fun getAppIcon(): Int {
        return applicationInfo.icon
    }

    /**
     * Subclasses must call this, because it sets up the view model callbacks that the channel
     * buttons and the login result rely on.
     */
    @CallSuper
    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setStatusBarTransparent(this)
        ActivityHelper.setStatusBarLightMode(this)
        viewBinding.setLifecycleOwner(
            this
        )
        viewModel.apply {
            statusText.value = getAppName()
            iconRes.value = getAppIcon()
            // Login does not start when a channel is picked. It starts only from the dialog's
            // confirm callback, which sets agreed to true before calling startLogin with the
            // picked channel.
            setChannelSelectedListener {
                UserAgreementDialog.showDialog(
                    this@CaldeDexLoginActivity
                ) {
                    viewModel.agreed.value = true
                    viewModel.startLogin(it)
                }
            }
            // Success posts LoginSuccessEvent before finishing with a success result. Every
            // failure shows a toast first: codes 10001, 10002 and 10003 each get their own message
            // and any other code gets the generic one. The screen then finishes through
            // IntentUtils.finish, not finishWithSuccess.
            setLoginResultCallback { success, resp, errorCode, errorMessage ->
                if (success) {
                    EventBus.getDefault().post(LoginSuccessEvent())
                    IntentUtils.finishWithSuccess(
                        this@CaldeDexLoginActivity
                    )
                } else {
                    when (errorCode) {
                        10001 -> {
                            this@CaldeDexLoginActivity.showLongToast("登录插件未注册")
                        }
                        10002 -> {
                            this@CaldeDexLoginActivity.showLongToast("请先安装应用")
                        }
                        10003 -> {
                            this@CaldeDexLoginActivity.showLongToast("取消登录")
                        }
                        else -> {
                            this@CaldeDexLoginActivity.showLongToast("登录失败，请稍后再试")
                        }
                    }
                    IntentUtils.finish(this@CaldeDexLoginActivity)
                }
            }
            // The QQ result is logged and passed to the same result callback, so both login paths
            // end in the handling above.
            setLoginRequestHandler {
                AccountPayManager.loginWithQq(this@CaldeDexLoginActivity) { success, resp, resultCode, msg ->
                    Logger.d("qq login :${success}")
                    Logger.d(Gson().toJson(resp))
                    getLoginResultCallback()?.invoke(success, resp, resultCode, msg)
                }
            }
        }
        setupAgreementText()
    }

    /**
     * Lets a caller start a login screen and get one success or fail callback when it closes.
     */
    class LoginResultLauncherLifecycleObserver(val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        private var successCallback: (() -> Unit)? = null
        private var failCallback: (() -> Unit)? = null
        private lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        /**
         * Only RESULT_OK counts as success. Both callbacks are cleared after either one runs, so
         * the pending check in launchLogin allows a new request.
         */
        private fun onLoginResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                successCallback?.invoke()
            } else {
                failCallback?.invoke()
            }
            successCallback = null
            failCallback = null
        }

        /**
         * The registration key joins this class's simple name with the owner's toString, so each
         * owner gets its own key. Calling launchLogin before this runs would fail on the
         * uninitialized launcher.
         */
        override fun onCreate(owner: LifecycleOwner) {
            mGetResultLauncher = mActivityResultRegistry.register(
                CaldeDexLoginActivity::class.java.simpleName + owner,
                owner,
                ActivityResultContracts.StartActivityForResult(),
                this::onLoginResult
            )
        }

        fun launchLogin(
            context: Context,
            loginClass: Class<out Activity>,
            successCallback: () -> Unit,
            failCallback: (() -> Unit)? = null,
            loginTypeList: List<LoginChannel> = listOf(
                LoginChannel.WECHAT, LoginChannel.QQ,
            ),
            extras: Bundle? = null,
        ) {
            // An empty list is rejected before any callback state changes.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // A non-null successCallback marks a login as pending. A second call made before the
            // result arrives is only logged, and its callbacks never run.
            if (this.successCallback != null) {
                Logger.w("please wait for the login result")
                return
            }
            this.successCallback = successCallback
            this.failCallback = failCallback
            mGetResultLauncher.launch(Intent(context, loginClass).apply {
                // Channels are passed by enum name, so the default list becomes ["WECHAT", "QQ"].
                // Caller extras are added afterwards and can replace this key.
                putStringArrayListExtra("login_channel_list", ArrayList(loginTypeList.map { it.name }))
                if (extras != null) {
                    putExtras(extras)
                }
            })
        }
    }

    companion object {

        /**
         * @param needLoginToastMsg 未登录提示，传空不提示
         * @param successCallback 登录成功回调
         * @param failCallback 登录失败回调
         */
        fun requireLogin(
            loginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            needLoginToastMsg: String? = "请登录后使用该功能~",
            extras: Bundle? = null,
            failCallback: (() -> Unit)? = null,
            successCallback: () -> Unit,
        ) {
            // When logged in, successCallback runs right away with no toast or screen. When not
            // logged in, a null needLoginToastMsg skips the toast.
            if (!AccountPayManager.isLoggedIn(context)) {
                needLoginToastMsg?.let { context.showLongToast(it) }
                // The SDK config is initialized before the login screen is started.
                AccountPayManager.sdkConfig.ensureInitialized()
                loginResultLauncherLifecycleObserver.launchLogin(
                    context,
                    WeChatLoginActivity::class.java,
                    successCallback,
                    failCallback,
                    extras = extras
                )
            } else {
                successCallback()
            }
        }
    }
}
