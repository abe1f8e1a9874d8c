/*
 * Keeps at most one loading dialog for a screen, with no dimming behind it. show builds and
 * displays the dialog only when none is held. dismiss closes it and clears the field, so the next
 * show builds a fresh one.
 */
package com.sollalia.vcs.app.module.dialog

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.dialog.createBindDialog
import com.caldedex.common.dialog.BaseDialog
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.DialogLoadingBinding
import app.util.DensityUtils

class LoadingDialogManager {

    var dialog: BaseDialog? = null

    /**
     * Exceptions from closing are printed and swallowed. The field is cleared only after the
     * dismiss call returns.
     */
    fun dismiss() {
        try {
            dialog?.let {
                it.dismissAllowingStateLoss()
                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(activity: FragmentActivity, @ColorInt color: Int, isCanBack: Boolean) {
        // A call made while a dialog is held does nothing, so the colour and cancel flags from the
        // first call stay in effect.
        if (dialog == null) {
            dialog =
                createBindDialog<DialogLoadingBinding> {
                    setDimAmount(0f)
                    setCancelableFlag(isCanBack)
                    setCanceledOnTouchOutside(isCanBack)
                    setWidth(DensityUtils.dp(100))
                    setHeight(DensityUtils.dp(100))
                    setLayout(R.layout.dialog_loading)
                    setBindListener { binding, _ ->
                        binding.parent.setBackgroundColor(color)
                    }
                }
            dialog?.showInActivity(activity)

        }
    }


}
