package com.sollalia.vcs.app.module.mine.account

import android.app.Application
import android.os.Bundle
import android.view.View
import binding.setBackClick
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.FragmentAccountManageBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import com.sollalia.vcs.app.module.dialog.TwoBtnDialog
import app.voice.event.EmptyVoiceEvent
import login.LoginManager
import monitor.ActivityMonitor
import app.net.CommonHeaders
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import toast.showLongToast
import toast.showShortToast

/**
 * 账号管理
 */
class AccountManageFragment : MYBaseFragment<FragmentAccountManageBinding, AccountManageViewModel>() {

    /**
     * Both dialog handlers reach this through the fragment passed to them, so logout work runs in
     * this page's view model.
     */
    private val viewModel: AccountManageViewModel by viewModel()

    companion object {
        // Deregistering runs the same local logout as signing out; the two differ only in the
        // toast text.
        fun onDeregisterDialogClick(dialog: TwoBtnDialog, fragment: AccountManageFragment, view: View) {
            when (view.id) {
                R.id.negativeBtn -> {
                    // Only the two dialog buttons are handled; any other view id is ignored.
                    dialog.dismiss()
                }
                R.id.positiveBtn -> {
                    fragment.viewModel
                        .launchTaskWithPageState {
                            LoginManager.instance.logout(KoinJavaComponent.inject(Application::class.java).value)
                            // Clearing the shared Authorization header after logout stops later
                            // requests from carrying the old token.
                            CommonHeaders.instance.getHeaders()["Authorization"] = null
                        }
                        .onSuccess {
                            showLongToast(fragment, "该账号已注销")
                            // Posted before the page closes so other pages can clear voice state
                            // tied to the old account.
                            ActivityMonitor.getInstance().post(EmptyVoiceEvent())
                            finishAfterLogout(fragment)
                        }
                        .onFailure {
                            showLongToast(fragment, "注销失败，请稍后再试")
                        }
                }
            }
        }

        // Same steps as onDeregisterDialogClick; keep the two in step when changing the logout
        // order.
        fun onLogoutDialogClick(dialog: TwoBtnDialog, fragment: AccountManageFragment, view: View) {
            when (view.id) {
                R.id.negativeBtn -> {
                    dialog.dismiss()
                }
                R.id.positiveBtn -> {
                    fragment.viewModel
                        .launchTaskWithPageState {
                            LoginManager.instance.logout(KoinJavaComponent.inject(Application::class.java).value)
                            CommonHeaders.instance.getHeaders()["Authorization"] = null
                        }
                        .onSuccess {
                            showShortToast(fragment, "已退出当前账号")
                            ActivityMonitor.getInstance().post(EmptyVoiceEvent())
                            finishAfterLogout(fragment)
                        }
                        .onFailure {
                            showLongToast(fragment, "退出失败，请稍后再试")
                        }
                }
            }
        }

        fun finishAfterLogout(fragment: AccountManageFragment) {
            fragment.finishPage()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        setupActionBar()
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun getViewModel(): AccountManageViewModel = viewModel

    fun setupActionBar() {
        mViewBinding.actionBar.setBackClick {
            activity?.finish()
        }
    }

    fun showDeregisterDialog(view: View) {
        val dialog = TwoBtnDialog.create("温馨提示", "是否确认注销该账号，注销后该账号所有信息将丢失？", "取消", "注销")
        // Not cancelable, so the dialog closes only through the buttons and the click listener
        // decides every outcome.
        dialog.setHorizontalMargin(30).setCancelable2(false).show(childFragmentManager)
        val fragment = this
        // The listener is set after show(); a button tapped before this line does nothing.
        dialog.setClickListener {
            onDeregisterDialogClick(dialog, fragment, it)
        }
    }

    fun showLogoutDialog(view: View) {
        val dialog = TwoBtnDialog.create("温馨提示", "是否确认退出当前账号？", "取消", "退出")
        dialog.setHorizontalMargin(30).setCancelable2(false).show(childFragmentManager)
        val fragment = this
        dialog.setClickListener {
            onLogoutDialogClick(dialog, fragment, it)
        }
    }
}
