/*
 * Provides a base fragment that inflates a ViewBinding in onCreateView, can wrap it in a layout
 * with a QMUITopBar, and owns a main-thread coroutine Job that is cancelled in onDestroy.
 * onCreateView builds the views through createFragmentViews and then optionally registers a back
 * callback tied to the view lifecycle. onViewCreated then hands the view to the subclass's
 * initViews. Back from the top bar or from the system callback flows from onBackRefresh to
 * onTopBarBack to onBackIntercepted, and the fragment is closed through IntentUtils.finish only
 * when that returns false. A host BaseActivity also calls onBackIntercepted(false) before its own
 * back handling.
 */
package com.caldedex.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util.IntentUtils
import app.util.invokeInflate
import com.caldedex.base.R
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.Logger

/**
 * 描述：Fragment基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {
    /**
     * Created on first use. onDestroy cancels it, which ends every coroutine launched in this
     * fragment's scope.
     */
    val job: Job by lazy { Job() }

    /**
     * Combines the fragment's job with the main dispatcher, so coroutines run on the main thread
     * and end with the fragment, not with its view.
     */
    override val coroutineContext: CoroutineContext by lazy { job + Dispatchers.Main }

    var topBar: QMUITopBar? = null

    /**
     * 是否设置截取TopBar点击事件
     * @return Boolean
     */
    open fun needSetTopBar(): Boolean {
        return true
    }


    /**
     * 默认日志TAG包含继承的子类类名
     */
    var logTag: String = "frag-lifecycle: ${javaClass.simpleName}"

    /**
     * 开启调试模式打印生命周期日志
     * @return Boolean
     */
    open fun isLogEnabled(): Boolean {
        return false
    }

    open fun shouldWrapWithTopBar(): Boolean {
        return true
    }

    /**
     * 返回true拦截不执行后续逻辑,Fragment下需要拦截返回事件时打开
     * @param fromTopBar Boolean
     * @return Boolean
     */
    open fun onBackIntercepted(fromTopBar: Boolean): Boolean {
        // The default of false lets back proceed. Returning true stops both the host activity's
        // back handling and the finish in onTopBarBack.
        return false
    }

    /**
     * 点击TopBar返回时触发 可子类复写
     */
    open fun onTopBarBack() {
        // Example: a subclass that returns true from onBackIntercepted keeps the fragment open;
        // one that returns false lets it close.
        if (!onBackIntercepted(true)) {
            IntentUtils.finish(this)
        }
    }

    /**
     *  系统返回回调时调用 默认执行onBack
     */
    open fun onBackRefresh() {
        // System back takes the same path as the top-bar button, so one onBackIntercepted override
        // covers both.
        onTopBarBack()
    }

    /**
     * 页面ViewBinding
     */
    lateinit var mViewBinding: VB

    val viewBinding: VB
        get() = mViewBinding

    /**
     * Lifecycle on Fragment Called
     * onCreate onCreateView onViewCreated onViewStateRestored onStart onResume
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isLogEnabled()) Logger.log("$logTag onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        val fragmentView = createFragmentViews(inflater, container)
        // Runs each time the view is created; the callback lives as long as that view.
        registerBackCallback()
        return fragmentView
    }

    /**
     *onViewCreated 方法中调用
     * @param view View
     * @param savedInstanceState Bundle?
     */
    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    /**
     * onViewCreated 调用后立刻调执行
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class handling, once for each created view.
        initViews(view, savedInstanceState)
    }

    /**
     * 开启系统OnBackPressedDispatcherOwner的 onBackPressed回调
     */
    open fun enableSystemOnBackPressed(): Boolean {
        return false
    }

    fun registerBackCallback() {
        if (enableSystemOnBackPressed()) {
            // Owned by the view lifecycle, so the callback is removed when the view is destroyed,
            // as when the fragment goes to the back stack.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackRefresh()
                // Leaves the callback enabled, so every later back press keeps reaching
                // onBackRefresh while this view exists.
                isEnabled = true
            }
        }
    }

    /**
     * Fragment构建自定义View最后落实位置
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return View?
     */
    open fun createFragmentViews(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Stored in mViewBinding before any wrapping, so subclasses reach their views through the
        // binding whether or not a wrapper is added.
        mViewBinding = inflateBinding(inflater, container)
        var retView: View? = mViewBinding.root
        // Wraps only when there is a parent container. With a null container, the bare binding
        // root is returned and no back button is added.
        if (shouldWrapWithTopBar() && container != null) {
            retView = wrapInExternalContent(mViewBinding.root, container)
            if (topBar != null&&needSetTopBar()) {
                setListener()
            }
        }
        return retView
    }

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return invokeInflate(this, inflater, container)
    }

    /**
     *
     * @param root View
     * @param container View
     * @return View?
     */
    fun wrapInExternalContent(root: View, container: View): View? {
        // Follows the same rule as the activity version. An existing QMUITopBar with id appToolbar
        // keeps root as it is; otherwise root fills the appContent frame of an inflated wrapper.
        var decorView: View? = root.findViewById(R.id.appToolbar)
        var externalContent: View = root
        if (decorView != null && decorView is QMUITopBar) {
            topBar = decorView
        } else {
            // The cast holds because createFragmentViews calls this only with a non-null
            // container. Inflating against the container supplies layout params without attaching,
            // since the fragment manager adds the returned view itself.
            decorView = LayoutInflater.from(context).inflate(R.layout.base_root_with_qmuitopbar_layout, container as ViewGroup, false)
            val decorLinearLayout = decorView as LinearLayout
            externalContent = decorLinearLayout
            topBar = decorLinearLayout.findViewById(R.id.appToolbar)
            val container = decorLinearLayout.findViewById<FrameLayout>(R.id.appContent)
            container.addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        return externalContent
    }

    open fun setListener() {
        // topBar must be non-null here; createFragmentViews checks it before calling.
        topBar!!.addLeftBackImageButton().setOnClickListener {
            onTopBarBack()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLogEnabled()) Logger.log("$logTag onResume() called")
    }

    override fun onPause() {
        super.onPause()
        if (isLogEnabled()) Logger.log("$logTag onPause() called")
    }

    override fun onStop() {
        super.onStop()
        if (isLogEnabled()) Logger.log("$logTag onStop() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isLogEnabled()) Logger.log("$logTag onDestroy() called")
        // Cancels coroutines launched in this scope. Accessing job here creates it if it was never
        // used.
        job.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
