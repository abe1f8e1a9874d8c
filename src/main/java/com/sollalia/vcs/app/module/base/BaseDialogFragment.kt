/*
 * Base dialog fragment that builds a frameless dialog, inflates a VB binding and then calls
 * initViews. Subclasses loosen the cancel rules by overriding the two open flags. Coroutines
 * launched on the fragment run on a main-thread scope that is cancelled on detach.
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

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    lateinit var mViewBinding: VB
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 对话框是否允许取消
     */
    open fun allowCancel() = false

    open fun isTouchOutsideCancelable() = false

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing both the window and decor backgrounds lets the inflated layout draw its own
        // shape with no default frame.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(allowCancel())
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable())
        // Returning true consumes every key event, back included, so with the default false no key
        // can dismiss the dialog.
        dialog.setOnKeyListener { _, _, _ ->
            return@setOnKeyListener !isTouchOutsideCancelable()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned before initViews, since reading the lateinit field earlier throws.
        mViewBinding = invokeInflate<VB>(this, inflater, container)
        initViews()

        return mViewBinding.root
    }

    abstract fun initViews()

    override fun onDetach() {
        super.onDetach()
        // Cancels scope, stopping any coroutine still running in this fragment.
        cancel()
    }
}
