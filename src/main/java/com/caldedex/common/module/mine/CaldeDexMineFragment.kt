/*
 * Base fragment for the "mine" screen that holds open click handlers for subclasses to bind or
 * override. Login goes through a login-result observer that is added to the fragment lifecycle in
 * onActivityCreated, before any click can reach onClickLogin. Each resume has the view model
 * reread the login info, so changes made on the login or settings screens show up when the user
 * returns. The update button reads the view model's hasNewVersion. The other handlers open
 * feedback, account settings or agreement web pages.
 */
package com.caldedex.common.module.mine

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import app.toast.showLongToast
import app.toast.showShortToast
import com.app.common.util.AgreementUrls
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.common.module.mine.account.AccountSettingFragment
import com.caldedex.common.module.mine.feedback.FeedbackFragment
import com.caldedex.common.module.web.WebPageFragment
import com.caldedex.common.module.wechatlogin.CaldeDexLoginActivity
import com.caldedex.common.module.wechatlogin.WeChatLoginActivity
import com.caldedex.common.AccountPayManager
import kotlinx.coroutines.launch

abstract class CaldeDexMineFragment<VB, VM> : BaseVMFragment<VB, VM>() where VB : ViewBinding, VM : CaldeDexMineViewModel {

    /**
     * Lazy because requireActivity() throws before the fragment is attached. The observer is first
     * built when onActivityCreated adds it to the lifecycle.
     */
    val loginResultObserver by lazy {
        CaldeDexLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Adding it here, once the activity exists, ties its registration to this fragment's
        // lifecycle.
        lifecycle.addObserver(loginResultObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so loginResp reflects logins or logouts made while this fragment
        // was in the background.
        viewModel.refreshLoginResp()
    }

    /** 微信登录按钮点击 */
    open fun onWeChatLoginClick(view: View) {
        // When the user is already logged in, the click does nothing.
        if (!AccountPayManager.isLoggedIn(requireContext())) {
            WeChatLoginActivity.launch(this)
        }
    }

    /** 登录按钮点击，子类可重写处理 */
    open fun onClickLogin(view: View) {
        // Once logged in (at once when already logged in), a user who is not a member is sent on
        // through onLoginRequired.
        CaldeDexLoginActivity.requireLogin(loginResultObserver, requireContext(), successCallback = {
            if (!AccountPayManager.isMember(requireContext())) {
                onLoginRequired()
            }
        })
    }

    /** 登录后仍不是会员时的回调，子类实现 */
    abstract fun onLoginRequired()

    /** 检查更新按钮点击 */
    open fun onClickUpdate(view: View) {
        // hasNewVersion is false until the view model's background check finishes, so an early
        // click shows the latest-version toast.
        if (viewModel.hasNewVersion.value == true) {
            launch {
                AccountPayManager.checkAndShowUpdate(requireActivity(), true)
            }
        } else {
            showLongToast("当前已是最新版本")
        }
    }

    /** 反馈按钮点击 */
    open fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    /** 账号设置点击 */
    open fun onClickAccountSetting(view: View) {
        // Without stored login info, a toast is shown and the settings screen is not opened.
        if (AccountPayManager.getLoginInfo(requireContext()) == null) {
            showShortToast("未登录")
            return
        }
        AccountSettingFragment.start(this)
    }

    /** 用户协议点击 */
    open fun onClickAgreement(view: View) {
        val url = AgreementUrls.getUserUrl(requireContext())
        WebPageFragment.launch(this, url, "用户协议")
    }

    /** 隐私政策点击 */
    open fun onClickPolicy(view: View) {
        val url = AgreementUrls.getPrivacyUrl(requireContext())
        WebPageFragment.launch(this, url, "隐私政策")
    }
}
