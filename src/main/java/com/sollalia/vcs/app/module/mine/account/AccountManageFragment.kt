/*
 * Handles account management: logout and account deregistration, each behind a two-button confirm
 * dialog that cannot be cancelled. The right button launches a page-state task on the view model
 * that calls AccountPayManager.logout and sets the Authorization header to null. On success it
 * shows a toast, posts EmptyVoiceEvent on EventBus and finishes the host activity. On error it
 * shows only a toast and leaves the dialog open, so the user can retry or cancel.
 */
package com.sollalia.vcs.app.module.mine.account

import android.app.Application
import android.os.Bundle
import android.view.View
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.FragmentAccountManageBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import com.sollalia.vcs.app.module.dialog.TwoBtnDialog
import app.voice.event.EmptyVoiceEvent
import com.caldedex.common.AccountPayManager
import org.greenrobot.eventbus.EventBus
import app.net.CommonHeaders
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import app.toast.showLongToast
import app.toast.showShortToast

/**
 * 账号管理
 */
class AccountManageFragment : MYBaseFragment<FragmentAccountManageBinding, AccountManageViewModel>() {

    override val viewModel: AccountManageViewModel by viewModel()

    companion object {
        // Picks the action by the clicked view's id. The left button only dismisses. Any other id
        // does nothing.
        fun onDeregisterDialogClick(dialog: TwoBtnDialog, fragment: AccountManageFragment, view: View) {
            when (view.id) {
                R.id.two_btn_left -> {
                    dialog.dismiss()
                }
                R.id.two_btn_right -> {
                    fragment.viewModel
                        .launchTaskWithPageState {
                            // The Application comes from Koin, so this static handler needs no
                            // context from the fragment.
                            AccountPayManager.logout(KoinJavaComponent.inject(Application::class.java).value)
                            // Nulling the header stops requests made after this point from sending
                            // the old Authorization value.
                            CommonHeaders.headers["Authorization"] = null
                        }
                        .onSuccess {
                            fragment.showLongToast("该账号已注销")
                            // Lets EventBus subscribers react to the user no longer being logged
                            // in.
                            EventBus.getDefault().post(EmptyVoiceEvent())
                            finishAfterLogout(fragment)
                        }
                        .onError {
                            fragment.showLongToast("注销失败，请稍后再试")
                        }
                }
            }
        }

        // Follows the same flow as onDeregisterDialogClick. Only the toast texts differ.
        fun onLogoutDialogClick(dialog: TwoBtnDialog, fragment: AccountManageFragment, view: View) {
            when (view.id) {
                R.id.two_btn_left -> {
                    dialog.dismiss()
                }
                R.id.two_btn_right -> {
                    fragment.viewModel
                        .launchTaskWithPageState {
                            AccountPayManager.logout(KoinJavaComponent.inject(Application::class.java).value)
                            CommonHeaders.headers["Authorization"] = null
                        }
                        .onSuccess {
                            fragment.showShortToast("已退出当前账号")
                            EventBus.getDefault().post(EmptyVoiceEvent())
                            finishAfterLogout(fragment)
                        }
                        .onError {
                            fragment.showLongToast("退出失败，请稍后再试")
                        }
                }
            }
        }

        // Closes the whole host activity, not just this fragment. requireActivity throws if the
        // fragment is no longer attached.
        fun finishAfterLogout(fragment: AccountManageFragment) {
            fragment.requireActivity().finish()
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

    fun setupActionBar() {
        // The back button closes the host activity. activity?. makes this do nothing if the
        // fragment is detached.
        mViewBinding.actionBar.setBackClick {
            activity?.finish()
        }
    }

    fun showDeregisterDialog(view: View) {
        val dialog = TwoBtnDialog.newInstance("温馨提示", "是否确认注销该账号，注销后该账号所有信息将丢失？", "取消", "注销")
        // Because the dialog cannot be cancelled, the user must press one of its two buttons. A
        // margin of 30 is applied on both sides.
        dialog.setHorizontalMargin(30).setDialogCancelable(false).show(childFragmentManager)
        // Set after show, so the dialog routes each button click to the companion handler with
        // this fragment.
        dialog.setClickListener {
            onDeregisterDialogClick(dialog, this, it)
        }
    }

    fun showLogoutDialog(view: View) {
        val dialog = TwoBtnDialog.newInstance("温馨提示", "是否确认退出当前账号？", "取消", "退出")
        dialog.setHorizontalMargin(30).setDialogCancelable(false).show(childFragmentManager)
        dialog.setClickListener {
            onLogoutDialogClick(dialog, this, it)
        }
    }
}
