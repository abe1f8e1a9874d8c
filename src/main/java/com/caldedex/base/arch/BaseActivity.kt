/*
 * Provides a base activity that builds its content from a ViewBinding, can wrap it in a layout
 * with a QMUITopBar, and runs a main-thread coroutine scope that is cancelled in onDestroy.
 * onCreate fixes the order of setup. It reads the finish-animation flag from the intent, builds
 * and sets the content in initView, optionally hooks the back dispatcher, and then runs the
 * subclass's initData with the binding ready. Back presses from the system key or from the top
 * bar's back button, which goes through onNavigateBack, first let the current BaseFragment
 * intercept them through onBackIntercepted. Only if the fragment does not intercept does the
 * default handling run.
 */
package com.caldedex.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util.invokeInflate
import com.caldedex.base.R
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.log.Logger

/**
 *  描述：Activity基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope {

    /**
     * The job of this scope is cancelled in onDestroy. coroutineContext delegates to it, so
     * coroutines launched on the activity run on the main thread and end with the screen.
     */
    val mainScope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * 开启调试模式，打印log
     */
    var debugEnabled = false

    /**
     * 页面日志tag
     */
    var logTag: String = "aty-lifecycle: ${javaClass.simpleName}"

    /**
     * Once true, it stays true: setFinishWithoutAnim only turns it on, and finish reads it.
     */
    private var finishWithoutAnim = false

    /**
     * 页面根布局
     */
    lateinit var mViewBinding: VB

    val viewBinding: VB
        get() = mViewBinding

    var topBar: QMUITopBar? = null

    /**
     * 是否设置截取TopBar点击事件
     * @return Boolean
     */
    open fun needSetTopBar(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (debugEnabled) Logger.log("$logTag onCreate() called with: savedInstanceState = [$savedInstanceState]")
        // Reads the extra before any other setup. A missing extra gives false, which leaves the
        // flag unchanged.
        setFinishWithoutAnim(intent.getBooleanExtra("finish_without_anim", false))
        // initView must run before initData, because initData may use mViewBinding and topBar.
        initView()
        registerBackCallback()
        initData(savedInstanceState)
    }

    fun setFinishWithoutAnim(finishWithoutAnim: Boolean) {
        // Only a change from false to true is applied. Example: after true comes from the intent,
        // a later call with false, such as one from a fragment's arguments, keeps it true.
        if (!this.finishWithoutAnim && finishWithoutAnim) {
            this.finishWithoutAnim = finishWithoutAnim
        }
    }

    override fun finish() {
        super.finish()
        if (finishWithoutAnim) {
            // Passing zero for both animations drops the close transition. The call comes after
            // super.finish() so that it applies to this exit.
            overridePendingTransition(0, 0)
        }
    }

    fun createViewBinding(): VB {
        // Called from initView; the result becomes mViewBinding.
        return invokeInflate(this, layoutInflater)
    }

    /**
     * Subclasses return the fragment that should see back presses first. null means the activity
     * handles back itself.
     */
    open fun getCurrentFragment(): Fragment? {
        return null
    }

    override fun onBackPressed() {
        val currentFragment = getCurrentFragment()
        // Only BaseFragment instances can intercept. Passing false tells the fragment that the
        // press did not come from the top bar, and a result of true stops the activity from going
        // back.
        if (currentFragment != null && currentFragment is BaseFragment<*>) {
            if (!currentFragment.onBackIntercepted(false)) {
                // super.onBackPressed() goes through onBackPressedDispatcher, so a callback added
                // by registerBackCallback runs here instead of the default finish.
                super.onBackPressed()
            } else {
                Logger.log("")
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     *onCreate 方法中的此方法会在 initView之后调用
     * @param savedInstanceState Bundle
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 返回True则用带QMUITopBar的布局包裹页面内容
     * 返回False则直接使用ViewBinding的根布局
     * @return Boolean
     */
    open fun shouldWrapWithTopBar(): Boolean {
        return true
    }

    /**
     * 初始化页面ViewBinding等视图内容 默认并加载QMUITopBar可自行关闭
     */
    open fun initView() {
        mViewBinding = createViewBinding()
        val root = mViewBinding.root
        // When wrapping, the binding root goes into a top-bar layout unless it already holds its
        // own QMUITopBar with id appToolbar.
        if (shouldWrapWithTopBar()) {
            val contentView: View? = wrapInExternalContent(root, null)
            if (topBar != null)
                // The back button is added only when a top bar was found and needSetTopBar allows
                // it, because setListener relies on topBar being non-null.
                if (needSetTopBar()) setListener()
            setContentView(contentView)
        } else {
            setContentView(root)
        }
    }

    /**
     *
     * @param root View 内容中没有QMUITopBar时使用 base_root_with_qmuitopbar_layout 里的QMUITopBar
     * @param container ViewGroup?
     * @return 返回root内容
     */
    fun wrapInExternalContent(root: View, container: ViewGroup?): View? {
        // Example: a layout that already holds a QMUITopBar with id appToolbar is returned as it
        // is. Otherwise a wrapper is inflated, and the root fills its appContent frame.
        var decorView: View? = root.findViewById(R.id.appToolbar)
        var externalContent: View = root
        if (decorView != null && decorView is QMUITopBar) {
            topBar = decorView
        } else {
            //使用decorView
            decorView = layoutInflater.inflate(R.layout.base_root_with_qmuitopbar_layout, container, false)
            val decorLinearLayout = decorView as LinearLayout
            topBar = decorLinearLayout.findViewById(R.id.appToolbar)
            val container = decorLinearLayout.findViewById<FrameLayout>(R.id.appContent)
            container.addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            externalContent = decorView
        }
        return externalContent
    }

    open fun setListener() {
        // topBar must be set before this runs; initView calls it only after its null check.
        topBar!!.addLeftBackImageButton().setOnClickListener {
            onNavigateBack()
        }
    }

    /**
     * 截取TopBar上的后退 可以用于判断Fragment的回退
     */
    open fun onNavigateBack() {
        // Routes the top-bar back button through the same fragment interception as the system back
        // key.
        onBackPressed()
    }

    /**
     * 开启系统OnBackPressedDispatcherOwner的 onBackPressed回调
     */
    open fun enableSystemOnBackPressed(): Boolean {
        // Returning true makes registerBackCallback add a dispatcher callback. The default
        // onSystemBackPressed does nothing, so an override is needed for back to have any effect
        // once this is enabled.
        return false
    }

    open fun onSystemBackPressed() {

    }

    fun registerBackCallback() {
        if (enableSystemOnBackPressed()) {
            // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this) {
                onSystemBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (debugEnabled) Logger.log("$logTag onResume() called")
    }

    override fun onStop() {
        super.onStop()
        if (debugEnabled) Logger.log("$logTag onStop() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (debugEnabled) Logger.log("$logTag onDestroy() called")
        // Cancels the scope taken from mainScope, which stops coroutines launched on this
        // activity.
        cancel()
    }


    /**
     * Logs, then hands the transition to the framework, including the call in finish().
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        Logger.log("overridePendingTransition: ")
        super.overridePendingTransition(enterAnim, exitAnim)
    }
}
