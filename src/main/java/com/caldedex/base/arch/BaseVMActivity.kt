/*
 * Extends the base activity with a ViewModel and a page-state renderer. State is restored from the
 * intent extras before the base onCreate runs, so initView and initData see it. initView then
 * creates the renderer and observes viewModel.pageState. dispatchPageState sends ERROR to
 * handleErrorState and every other state to mStateView, while the retry listener calls
 * viewModel.onReady.
 */
package com.caldedex.base.arch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateRenderer
import app.log.Logger

/**
 * 描述：Activity基类 页面状态的核心处理类
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseActivity<VB>() {
    /**
     * 页面状态View 在initView中创建
     */
    lateinit var mStateView: PageStateRenderer

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.restoreState(intent.extras)
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so it happens only after initView and initData have
        // run.
        if (viewModel.isEventBusEnabled()) {
            viewModel.registerEventBus()
        }
    }

    /**
     * 可复写自定义StateView
     * @return StateConfig
     */
    open fun createStateViewConfig(): PageStateRenderer.StateConfig {
        return PageStateRenderer.StateConfig(this, onRetryClickListener = createRetryListener())
    }

    open fun createRetryListener(): View.OnClickListener {
        return View.OnClickListener {
            viewModel.onReady()
        }
    }

    open fun handleErrorState(pageState: PageState) {
        // By default an error is not shown; the state is reset to normal instead.
        viewModel.setStateNormal()
    }

    open fun dispatchPageState(pageState: PageState?) {
        Logger.log("dispatchPageState() called with: pageState = [$pageState]")
        if (pageState == null) {
            return
        }
        when (pageState.pageStateType) {
            PageStateType.ERROR -> {
                handleErrorState(pageState)
            }

            else -> {
                mStateView.show(pageState)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Created before the observer is added, so dispatchPageState never finds mStateView
        // uninitialized.
        mStateView = createStateViewConfig().createRenderer()
        viewModel.pageState.observe(this) {
            dispatchPageState(it)
        }
    }
}
