/*
 * Extends the base fragment with a ViewModel and a page-state renderer. createFragmentViews adds
 * an observer on viewModel.pageState that is bound to the view lifecycle. onActivityCreated
 * restores state from the arguments, builds mStateView, and passes the finish_without_anim
 * argument to a host BaseActivity. dispatchPageState sends ERROR states to handleErrorState, which
 * by default resets to normal, and every other state to the renderer.
 */
package com.caldedex.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateRenderer
import app.log.Logger

/**
 * 描述：Fragment基类 页面状态的核心处理类
 */

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB>() {

    /**
     * 页面状态View 在onActivityCreated中创建
     */
    lateinit var mStateView: PageStateRenderer

    abstract val viewModel: VM

    /**
     * Runs after onCreateView, so the observer exists before mStateView does. LiveData delivers
     * only once the view lifecycle is started, which happens later, so the renderer is ready by
     * the first dispatch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.restoreState(arguments)
        mStateView = createStateViewConfig().createRenderer()
        // A false or missing argument leaves the activity's flag as it was, because the setter
        // only turns it on.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).setFinishWithoutAnim(arguments?.getBoolean("finish_without_anim", false) ?: false)
        }
        super.onActivityCreated(savedInstanceState)
    }
    /**
     * 可复写自定义StateView
     * @return StateConfig
     */
    open fun createStateViewConfig(): PageStateRenderer.StateConfig {
        return PageStateRenderer.StateConfig(this, onRetryClickListener = createRetryListener())
    }

    /**
     * Subclasses must call super so that the event bus registration still happens. This runs from
     * onViewCreated, once for each created view.
     */
    @CallSuper
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        if (viewModel.isEventBusEnabled()) {
            viewModel.registerEventBus()
        }
    }

    /**
     * 可复写定制Retry
     * @return View.OnClickListener
     */
    open fun createRetryListener(): View.OnClickListener {
        // Retry asks the ViewModel to start again through onReady.
        return View.OnClickListener {
            viewModel.onReady()
        }
    }

    open fun handleErrorState(pageState: PageState) {
        viewModel.setStateNormal()
    }

    open fun dispatchPageState(pageState: PageState?) {
        Logger.log("[$pageState]")
        if (pageState == null) {
            return
        }
        when (pageState.pageStateType) {
            PageStateType.ERROR -> {
                handleErrorState(pageState)
            }

            else -> {
                // Every non-error state, including the initial one delivered on observe, goes to
                // the renderer built in onActivityCreated.
                mStateView.show(pageState)
            }
        }
    }

    override fun createFragmentViews(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val rootView = super.createFragmentViews(inflater, container)
        // Observes with the view lifecycle as owner, so the observer goes with the view.
        viewModel.pageState.observe(viewLifecycleOwner) {
            dispatchPageState(it)
        }
        return rootView
    }
}
