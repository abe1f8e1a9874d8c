/*
 * Shows a bottom-anchored agreement dialog whose text links to the user agreement and privacy
 * policy pages, and hands the two button taps to optional caller callbacks. showDialog configures
 * the dialog and shows it on the activity, and its bind listener passes the binding to
 * bindContent. bindContent builds the linked sentence and wires the buttons, each of which
 * dismisses the dialog before invoking its callback.
 */
package com.caldedex.common.module.wechatlogin

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.caldedex.common.R
import com.caldedex.common.databinding.DialogClockUserBinding
import com.caldedex.common.dialog.CommonBindDialog
import com.app.common.util.AgreementUrls
import ui.LinkSpanHelper

/**
 * 用户协议弹窗
 */
object UserAgreementDialog {

    /**
     * 展示协议弹窗
     * @param cancel 点击拒绝时回调
     * @param agree 点击同意时回调
     */
    fun showDialog(
            context: FragmentActivity,
            cancel: (() -> Unit)? = null,
        agree: (() -> Unit)? = null,
    ) {
        val dialog = CommonBindDialog<DialogClockUserBinding>().apply {
            setLayout(R.layout.dialog_clock_user)
            setBindListener { binding, dialog ->
                bindContent(binding, dialog, context, cancel, agree)
            }
            // Outside taps and the cancelable flag are both turned off, leaving the two buttons as
            // the dialog's own ways to close.
            setCanceledOnTouchOutside(false)
            setCancelableFlag(false)
            setGravity(Gravity.BOTTOM)
            applySheetStyle()
            setWidthScale(1f)
            setAlpha(1f)
            setDimAmount(0.2f)
            // 直接在 Activity 中展示
            showInActivity(context)
        }

    }

    /**
     * A null dialog skips the dismiss but the callback still runs; a null callback only dismisses.
     */
    private fun onCancelClicked(dialog: Dialog?, onCancel: (() -> Unit)?, it: View) {
        // 拒绝：关闭弹窗并触发拒绝回调
        dialog?.dismiss()
        onCancel?.invoke()
    }

    /**
     * Mirrors onCancelClicked, using the agree callback instead.
     */
    private fun onAgreeClicked(dialog: Dialog?, onAgree: (() -> Unit)?, it: View) {
        // 同意：关闭弹窗并触发同意回调
        dialog?.dismiss()
        onAgree?.invoke()
    }

    private fun bindContent(binding: DialogClockUserBinding, dialog: Dialog?, context: FragmentActivity,onCancel: (() -> Unit)?, onAgree: (() -> Unit)?) {
        // tvUser 内构造可点击超链接
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first keeps a repeated bind from appending the sentence a second time.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        val agreementSpan = LinkSpanHelper.createLinkText(
            context,
            "《用户协议》",
            AgreementUrls.getUserUrl(context),
            null
        )
        binding.tvUser.append(agreementSpan)
        binding.tvUser.append("和")
        val privacySpan = LinkSpanHelper.createLinkText(
            context,
            "《隐私政策》",
            AgreementUrls.getPrivacyUrl(context),
            null
        )
        binding.tvUser.append(privacySpan)

        // tvRefresh acts as the reject button.
        binding.tvRefresh.setOnClickListener {
            onCancelClicked(dialog, onCancel, it)
        }
        binding.tvAgree.setOnClickListener {
            onAgreeClicked(dialog, onAgree, it)
        }
    }
}
