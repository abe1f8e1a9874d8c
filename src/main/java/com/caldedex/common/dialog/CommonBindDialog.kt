/*
 * Inflates a data-binding layout as the dialog's content and hands the binding to a callback set
 * by the caller. setLayout must be called before the view is created, because layoutId throws
 * until it is assigned. onCreateView fills binding, then onViewCreated runs BaseDialog's setup
 * before calling bindAction.
 */
package com.caldedex.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

    private var layoutId: Int by Delegates.notNull()

    lateinit var binding: T

    var bindAction: ((T, Dialog?) -> Unit)? = null

    override fun dismissAllowingStateLoss() {
        // Throws if the fragment has no activity; while the activity is finishing, the dismiss is
        // skipped.
        val isActivityFinishing = activity?.isFinishing!!
        if (!isActivityFinishing) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after BaseDialog has applied the radius, viewCreatedListener and cancel flags;
        // binding was already set in onCreateView.
        bindAction?.invoke(binding, dialog)
    }

    /*******************************************************设置属性*/
    fun setLayout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setBindListener(action: (T, Dialog?) -> Unit) {
        bindAction = action
    }

}
