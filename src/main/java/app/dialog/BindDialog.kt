/*
 * Builds a CommonBindDialog with shared defaults for radius, dim, 80% width scale and
 * cancelability, then runs the caller's block on it.
 */
package app.dialog

import androidx.databinding.ViewDataBinding
import com.caldedex.common.dialog.CommonBindDialog

fun <T : ViewDataBinding> createBindDialog(dialog: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> {
    val commonDialog = CommonBindDialog<T>().apply {
        setRadius(10f)
        setAlpha(1f)
        setDimAmount(0.2f)
        setWidthScale(0.8f)
        setCancelableFlag(true)
        setCanceledOnTouchOutside(true)
        // 以当前时间作为对话框标签
        setTag(System.currentTimeMillis().toString())
    }
    // Running the block after the defaults lets callers override any of them.
    dialog.invoke(commonDialog)
    return commonDialog
}
