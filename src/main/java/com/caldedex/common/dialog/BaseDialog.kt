package com.caldedex.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding2.setRadius
import com.caldedex.common.R

@Suppress("unused")
abstract class BaseDialog : DialogFragment() {
    var dismissAction: (() -> Unit)? = null
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    var backAction: (() -> Unit)? = null

    private var tag: String? = null
    private var width: Int? = null
    private var height: Int? = null

    private var widthScale // 屏幕宽度的比例：0~1，需要使用屏幕大小计算，默认为 null
            : Float? = null
    private var heightScale // 屏幕高度的比例：0~1，需要使用屏幕大小计算，默认为 null
            : Float? = null
    private var widthMode // 宽度的模式：1为比例 2为布局宽度，其他情况使用 WRAP_CONTENT
            : Int? = null
    private var heightMode // 高度的模式：1为比例 2为布局高度，其他情况使用 WRAP_CONTENT
            : Int? = null
    var dimAmount // 背景变暗比例：0~1
            : Float? = null
    private var radius // 圆角角度，会在 onViewCreated 中设置
            : Float? = null
    var windowAnimRes // 弹窗的出现和消失动画
            : Int? = null
    private var alpha // 弹窗整体的透明度：0~1，0全透明，1为全不透明
            : Float? = null
    private var gravity // 弹窗所在的位置的对齐方式
            : Int? = null

    lateinit var mDisplay: Display
    var viewCreatedListener: ((View, Dialog?) -> Unit)? = null
    private var configChangedListener: ((Configuration) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs a non-null activity; if the fragment is not attached, this throws and
        // mDisplay stays uninitialised, which computeWidth and computeHeight then read.
        val manager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mDisplay = manager.defaultDisplay
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied in onStart because the dialog window exists by then;
        // setting size, gravity, alpha or dim earlier would have no window to act on.
        applyWindowParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackKeyListener()
        // The radius applies only when one was set before the view is created; calling setRadius
        // later has no effect on a view that already exists.
        if (radius != null) {
            view.setRadius(radius!!)
        }
        viewCreatedListener?.invoke(view, dialog)
        // Cancel, outside-touch and animation settings are pushed to the dialog only when set;
        // otherwise the dialog keeps its defaults.
        if (cancelable != null) {
            dialog?.setCancelable(cancelable!!)
        }
        if (canceledOnTouchOutside != null) {
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside!!)
        }
        if (windowAnimRes != null) {
            dialog?.window?.setWindowAnimations(windowAnimRes!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dismiss callback runs when the fragment is destroyed, so it also fires when the
        // fragment is removed without an explicit dismiss.
        dismissAction?.invoke()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configChangedListener?.invoke(newConfig)
    }
    /**
     * 设置窗体动画
     *
     * @param animRes 动画资源
     */
    fun setWindowAnimRes(animRes: Int) {
        windowAnimRes = animRes
    }


    /**
     * 设置 DialogFragment 显示时使用的 tag
     *
     * @param tag Tag
     */
    fun setTag(tag: String) {
        this.tag = tag
    }

    /**
     * 计算需要设置给 Dialog 顶级 View 的宽度
     *
     *
     * 注意：此处仅通过一定的计算得出 Dialog 顶级 View 的宽度，这里没有考虑 [android.view.Window] 的宽度这一影响因素
     * 所以如果要获取 Window 的实际宽度需要通过
     * [.getDialog].[Dialog.getWindow].[Window.getAttributes].width 来获取
     *
     *
     * @return Dialog 顶级 View 需要设置的宽度，该宽度会应用到 Dialog 的 onStart() 方法中
     */
    private fun computeWidth(): Int {
        val scale = widthScale
        val layoutWidth = width
        return when {
            // Ratio mode scales the display width, e.g. 0.8 on a 1080 px wide display gives 864
            // px; a ratio mode with no scale set falls back to WRAP_CONTENT.
            widthMode == MODE_RATIO && scale != null -> (scale * mDisplay.width).toInt()
            widthMode == MODE_LAYOUT && layoutWidth != null -> layoutWidth
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 设置 Dialog 顶级 View 需要设置的宽度为屏幕宽度的 [scale] 倍
     *
     * @param scale Dialog 需要占用屏幕宽度的比例，0~1
     */
    fun setWidthScale(@FloatRange(from = 0.0, to = 1.0) scale: Float) {
        widthScale = scale
        widthMode = MODE_RATIO
    }

    /**
     * 设置 Dialog 顶级 View 需要设置的宽度
     *
     * @param width Dialog 需要占用的宽度，单位：pixels
     */
    fun setWidth(width: Int) {
        this.width = width
        widthMode = MODE_LAYOUT
    }

    /**
     * 设置 Dialog 所在的窗体需要背景变暗的比例
     *
     * @param amount 背景变暗比例，0~1
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) amount: Float) {
        dimAmount = amount
    }

    /**
     * 设置需要对 Dialog 设置圆角的角度
     *
     * @param radius 圆角的角度大小，单位：pixels
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * 设置 Dialog 是否可以被取消
     *
     * @param cancelable true:可以取消 false:不能取消
     */
    fun setCancelableFlag(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /**
     * 设置 Dialog 的显示是否能够被外部的点击事件关闭
     *
     * @param canceledOnTouchOutside 设置 Dialog 是否能够响应外部点击事件 。true:能够响应 false:不能响应
     */
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    /**
     * 设置 Dialog 销毁时的回调
     *
     * @param action 回调
     */
    fun setDismissListener(action: () -> Unit) {
        dismissAction = action
    }

    fun setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        this.alpha = alpha
    }

    /**
     * 计算需要设置给 Dialog 顶级 View 的高度
     *
     *
     * 注意：此处仅通过一定的计算得出 Dialog 顶级 View 的高度，这里没有考虑 [android.view.Window] 的高度这一影响因素
     * 所以如果要获取 Window 的实际高度需要通过
     * [.getDialog].[Dialog.getWindow].[Window.getAttributes].height 来获取
     *
     *
     * @return Dialog 顶级 View 需要设置的高度，该高度会应用到 Dialog 的 onStart() 方法中
     */
    protected fun computeHeight(): Int {
        val scale = heightScale
        val layoutHeight = height
        return when {
            // Same as width: 0.5 on a 2400 px tall display gives 1200 px; without a matching mode
            // and value the height is WRAP_CONTENT.
            heightMode == MODE_RATIO && scale != null -> (scale * mDisplay.height).toInt()
            heightMode == MODE_LAYOUT && layoutHeight != null -> layoutHeight
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 设置 Dialog 顶级 View 需要设置的高度
     *
     * @param height Dialog 需要占用的高度，单位：pixels
     */
    fun setHeight(height: Int) {
        this.height = height
        heightMode = MODE_LAYOUT
    }

    /**
     * 设置 Dialog 在 Activity 中显示
     *
     * @param activity FragmentActivity
     */
    open fun showInActivity(activity: FragmentActivity) {
        // Returns early while the dialog is already showing, so repeated calls do not add the same
        // fragment twice.
        if (dialog?.isShowing == true) {
            return
        }

        // Failures from show, such as showing after state is saved, are caught and dropped; the
        // built message is not logged or rethrown.
        kotlin.runCatching {
            show(activity.supportFragmentManager, tag)
        }.onFailure {
            // 只拼接失败信息，不做其他处理
            "show dialog failed:$it"
        }
    }


    /**
     * 设置 Dialog 出现的位置
     *
     * @param gravity Dialog 出现的位置
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * 设置 Dialog 在 Fragment 中显示
     *
     * @param fragment Fragment
     */
    open fun showInFragment(fragment: Fragment) {
        if (dialog?.isShowing == true) {
            return
        }

        kotlin.runCatching {
            show(fragment.childFragmentManager, tag)
        }.onFailure {
            // 只拼接失败信息，不做其他处理
            "show dialog failed:$it"
        }
    }

    protected fun applyWindowParams() {
        dialog?.window?.let { wm ->
            wm.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = wm.attributes
            layoutParams.height = computeHeight()
            layoutParams.width = computeWidth()
            gravity?.let {
                layoutParams.gravity = it
            }
            alpha?.let {
                layoutParams.alpha = it
            }
            dimAmount?.let {
                layoutParams.dimAmount = it
            }
            // The attributes are assigned back to the window so that the changed size, gravity,
            // alpha and dim take effect.
            wm.attributes = layoutParams
        }
    }

    fun applySheetStyle() {
        // Sheet style only sets the slide animation and bottom gravity; width and height still
        // follow their own modes.
        setWindowAnimRes(R.style.SheetDialogAnimation)
        setGravity(Gravity.BOTTOM)
    }

    private fun bindBackKeyListener() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
            ) {
                backAction?.invoke()
            }
            // Returning false leaves the back key unconsumed, so the dialog still handles back as
            // usual after backAction runs.
            return@setOnKeyListener false
        }
    }

    companion object {
        private const val MODE_RATIO = 0x1
        private const val MODE_LAYOUT = 0x2
    }
}
