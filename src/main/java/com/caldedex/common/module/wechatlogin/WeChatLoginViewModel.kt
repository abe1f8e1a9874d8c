/*
 * Holds the login screen's agreement flag, status text, icon and channel list, and starts WeChat
 * or QQ login. A channel click logs in at once when agreed is true; otherwise it goes to the
 * channel-selected listener with a WeChat flag. The WeChat path calls AccountPayManager and
 * forwards its result to the login result callback, while the QQ path is delegated to the external
 * login request handler. Both paths call setStateLoading first and setStateNormal when done. The
 * companion binding adapter tints images with the theme's primary color.
 */
package com.caldedex.common.module.wechatlogin

import android.app.Application
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.common.AccountPayManager
import com.caldedex.common.data.bean.LoginChannel
import com.caldedex.common.data.bean.LoginResp
import com.qmuiteam.qmui.R

/**
 * 登录相关viewModel
 */
open class WeChatLoginViewModel(
    val app: Application,
    bundle: Bundle
) : BaseViewModel(app) {
    /**
     * Starts as false, which toggleAgreed's non-null assertion relies on.
     */
    val agreed = MutableLiveData<Boolean>(false)
    private var channelSelectedListener: ((isWeChat: Boolean) -> Unit)? = null
    private var loginRequestHandler: ((onDismiss: () -> Unit) -> Unit)? = null
    private var loginResultCallback: ((isSucc: Boolean, loginResp: LoginResp?, errorCode: Int?, errMsg: String?) -> Unit)? = null
    val statusText = MutableLiveData<String>("")

    @DrawableRes
    val iconRes = MutableLiveData<Int>()

    /**
     * Each name in the bundle list goes through LoginChannel.valueOf and is kept only if its
     * plugin is registered, so order follows the bundle. A missing list throws
     * NullPointerException and an unknown name throws IllegalArgumentException at construction.
     */
    open val channels = bundle.getStringArrayList("login_channel_list")!!.map { LoginChannel.valueOf(it) }.filter { channel -> AccountPayManager.isPluginRegistered(channel) }

    /**
     * 已同意时直接登录；否则回调外部处理
     */
    fun onChannelClicked(loginChannel: LoginChannel) {
        // A null value counts as not agreed.
        val agreed = agreed.value == true
        if (agreed) {
            startLogin(loginChannel == LoginChannel.WECHAT)
        } else {
            channelSelectedListener?.invoke(loginChannel == LoginChannel.WECHAT)
        }
    }

    /**
     * 设置外部登录请求处理器
     * @param handler 接收onDismiss回调，执行登录请求
     */
    fun setLoginRequestHandler(handler: ((onDismiss: () -> Unit) -> Unit)?) {
        loginRequestHandler = handler
    }

    /**
     * 启动登录流程：按是否微信选择登录方式
     */
    open fun startLogin(isWeChat: Boolean) {
        // Any channel other than WECHAT takes the QQ path.
        if (isWeChat) {
            loginWeChat()
        } else {
            loginQq()
        }
    }

    /**
     * 微信登录启动
     */
    fun loginWeChat() {
        setStateLoading()
        // The result callback is read when the login completes, so one set after this call still
        // receives the result.
        AccountPayManager.loginWithWeChat(callback = { isSucc, loginResp, errorCode, errMsg ->
            setStateNormal()
            getLoginResultCallback()?.invoke(isSucc, loginResp, errorCode, errMsg)
        })
    }

    fun setChannelSelectedListener(listener: ((isWeChat: Boolean) -> Unit)?) {
        channelSelectedListener = listener
    }

    fun toggleAgreed(view: View) {
        agreed.value = !agreed.value!!
    }

    fun setLoginResultCallback(callback: ((isSucc: Boolean, loginResp: LoginResp?, errorCode: Int?, errMsg: String?) -> Unit)?) {
        loginResultCallback = callback
    }

    fun getLoginResultCallback(): ((isSucc: Boolean, loginResp: LoginResp?, errorCode: Int?, errMsg: String?) -> Unit)? {
        return loginResultCallback
    }

    /**
     * QQ登录启动
     */
    fun loginQq() {
        setStateLoading()
        // The handler gets a lambda that resets the state; loading ends only when the handler
        // calls it.
        loginRequestHandler?.invoke { setStateNormal() }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("tintPrimaryColor")
        fun applyPrimaryTint(imageView: ImageView, isTint: Boolean) {
            if (isTint) {
                try {
                    // Reads colorPrimary from the view's theme, falling back to the given color if
                    // it is not defined.
                    val ta = imageView.context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
                    val color = ta.getColor(0, 0xFF00FF00.toInt())
                    imageView.imageTintList = ColorStateList.valueOf(color)
                    ta.recycle()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            } else {
                // Clearing the tint restores the drawable's own colors.
                imageView.imageTintList = null
            }
        }
    }
}
