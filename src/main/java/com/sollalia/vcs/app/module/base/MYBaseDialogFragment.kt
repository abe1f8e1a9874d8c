/*
 * Dialog fragment base with the same flow as BaseDialogFragment. Its frameless dialog takes its
 * cancel rules from allowCancel and isTouchOutsideCancelable. The VB binding is inflated before
 * initViews runs, and a MainScope serves as the coroutine context until onDetach cancels it.
 */
package com.sollalia.vcs.app.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.util.invokeInflate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    lateinit var mViewBinding: VB
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 对话框是否允许取消
     */
    open fun allowCancel(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Nulling the window background removes the platform dialog frame, so only the layout's
        // own background shows.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(allowCancel())
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable())
        // Each key is reported as handled while outside-touch cancel is off, so back does nothing.
        // An override returning true lets keys pass to the dialog.
        dialog.setOnKeyListener { _, _, _ -> return@setOnKeyListener !isTouchOutsideCancelable() }
        return dialog
    }

    //点击外部可关闭
    open fun isTouchOutsideCancelable() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // VB is inferred from the field type, and initViews relies on this assignment having
        // happened.
        mViewBinding = invokeInflate(this, inflater, container)
        initViews()
        return mViewBinding.root
    }

    abstract fun initViews()

    override fun onDetach() {
        super.onDetach()
        // Cancelling here ends work launched on this fragment once it leaves its host.
        cancel()
    }

    companion object
}
