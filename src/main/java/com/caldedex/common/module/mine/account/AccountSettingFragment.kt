/*
 * Builds the account settings page and its dialog for confirming sign-out or account cancellation.
 * One flag, cancelAccount, picks the wording of the dialog and of the result toasts. onCancelClick
 * sets it before showing the dialog, and the dialog's dismiss listener clears it, so calling
 * showConfirmDialog directly gives the sign-out wording. Confirming runs logout through the view
 * model's page-state task. On success it clears the Authorization header and closes activities; on
 * error it shows a failure toast.
 */
package com.caldedex.common.module.mine.account

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.base.coroutine.onError
import com.caldedex.base.coroutine.then
import com.caldedex.common.AccountPayManager
import com.caldedex.common.R
import com.caldedex.common.databinding.CaldedexDialogCommonConfirmBinding
import com.caldedex.common.databinding.FragmentAccountSettingBinding
import com.caldedex.common.dialog.CommonBindDialog
import app.dialog2.DialogConfig
import app.log.Logger
import app.net.CommonHeaders
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import app.util.ActivityHelper
import app.toast.showLongToast
import app.util.ActivityStarter

open class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {

    /**
     * True only from onCancelClick until the dialog is dismissed; the bind listener and every
     * result message read it.
     */
    private var cancelAccount = false

    override val viewModel: AccountSettingViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.apply {
            // Falls back to white when the SDK config gives no status bar colour.
            statusBarColor = AccountPayManager.sdkConfig.stateBgColor ?: Color.WHITE
        }
        if (AccountPayManager.sdkConfig.stateIsDark) {
            ActivityHelper.setStatusBarDarkMode(activity)
        } else {
            ActivityHelper.setStatusBarLightMode(activity)
        }
        viewBinding.also {
            it.setPage(this)
            it.setViewModel(viewModel)
            // Using viewLifecycleOwner ties bound data updates to the fragment's view rather than
            // to the fragment itself.
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        topBar?.setTitle("账号管理")
    }

    fun onCancelClick(view: View) {
        cancelAccount = true
        showConfirmDialog(view)
    }

    fun showConfirmDialog(view: View){
        val commonBindDialog = CommonBindDialog<CaldedexDialogCommonConfirmBinding>().also { bindDialog ->
            bindDialog.setLayout(R.layout.caldedex_dialog_common_confirm)
            bindDialog.setBindListener { binding, dialog ->
                val msg = if(cancelAccount) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？"
                val cancelLabel = if(cancelAccount) "注销" else "退出"
                // The positive button only dismisses the dialog; the negative button carries the
                // chosen action's label and performs it.
                binding.viewModel = object : DialogConfig(title = "温馨提示", message = msg, positiveLabel = "取消", negativeLabel = cancelLabel) {
                    override fun onPositiveAction() {
                        dialog?.dismiss()
                    }
                    override fun onNegativeAction() {
                        viewModel.launchTaskWithPageState {
                            AccountPayManager.logout(KoinJavaComponent.inject(Application::class.java).value)
                            // Runs only if logout returns without throwing, so a failed logout
                            // leaves the header in place.
                            CommonHeaders.headers["Authorization"] = null
                        }.then {
                            val m = if(cancelAccount) "该账号已注销" else "已退出登录"
                            bindDialog.showLongToast(m)
                            // finishAffinity closes this activity and those below it in the task
                            // that share its affinity.
                            requireActivity().finishAffinity()
                            onTopBarBack()
                        }.onError {
                            Logger.e("error message：${it.message}")
                            val m = if(cancelAccount) "注销失败，请稍后再试" else "退出失败，请稍后再试"
                            bindDialog.showLongToast(m)
                        }.onComplete {
                            // Dismissing here also fires the dismiss listener, which resets
                            // cancelAccount for the next dialog.
                            dialog?.dismiss()
                        }
                    }
                }
            }
            bindDialog.setDismissListener{
                cancelAccount = false
            }
            bindDialog.setCanceledOnTouchOutside(true)
            bindDialog.setCancelableFlag(true)
            bindDialog.setGravity(Gravity.CENTER)
            bindDialog.setAlpha(1.0f)
            bindDialog.setDimAmount(0.2f)
        }
        commonBindDialog.showInFragment(this)
    }

    companion object {
        // Opens the account settings page from the given source.
        fun start(source: Any) {
            ActivityStarter
                .with(source)
                .startFragment(AccountSettingFragment::class.java)
        }
    }
}
