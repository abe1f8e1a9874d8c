/*
 * A ViewModel base that is also a coroutine scope backed by its own MainScope, so its coroutines
 * are cancelled in onCleared, which also drops any EventBus registration. Work starts through
 * launchTask or launchTaskWithPageState, which hand the block to CoroutineChain and then give the
 * chain to onTaskStarted. A lazily built LiveData holds the page state, and the state setters
 * write it on the main thread.
 */
package com.caldedex.base.arch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.coroutine.CoroutineChain
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * LiveData.value may only be set on the main thread, so the setters below check the looper before
 * calling this.
 */
private fun BaseViewModel.postNormal() {
    pageState.value = PageState(PageStateType.NORMAL)
}

private fun BaseViewModel.postLoading(msg: String?) {
    pageState.value = PageState(PageStateType.LOADING).withMessage(msg)
}

open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope {
    private val scope = MainScope()
    /**
     * Delegating to scope makes launches on this view model use the main dispatcher with a
     * SupervisorJob, and cancel() in onCleared stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val applicationLazy = lazy { getApplication<BaseApplication>() }
    val pageStateLazy = lazy { MutableLiveData<PageState>() }

    /**
     * Delegated to pageStateLazy, so the LiveData is built on first access; the public Lazy lets
     * callers test isInitialized() without creating it.
     */
    val pageState: MutableLiveData<PageState> by pageStateLazy

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 子类中可以调用该方法注册当前ViewModel，(已经注册的情况下也没问题）
     * 在onCleared时会反注册
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 是否启用事件订阅，默认不启用，子类可重写
     */
    open fun isEventBusEnabled(): Boolean {
        return false
    }

    open fun <T> onTaskStarted(coroutine: CoroutineChain<T>) {
        // nothing to do
    }

    /**
     * 在[scope]中启动任务，默认使用当前VM的作用域和IO调度器
     */
    fun <T> launchTask(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() ->
        T
    ): CoroutineChain<T> {
        // Another scope may be passed; with the default the task is cancelled along with this view
        // model. onTaskStarted sees the chain only after start returns it.
        return CoroutineChain.start(scope, context) { block() }.also {
            onTaskStarted(it)
        }
    }

    /**
     * 启动任务并关联页面状态[pageState]，默认使用当前VM的作用域、IO调度器和页面状态
     */
    fun <T> launchTaskWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        pageState: MutableLiveData<PageState> = this.pageState,
        block: suspend CoroutineScope.() -> T
    ): CoroutineChain<T> {
        return CoroutineChain.start(scope, context, pageState) { block() }.also {
            onTaskStarted(it)
        }
    }

    /**
     * 用于恢复保存的状态，子类按需实现
     */
    open fun restoreState(savedInstanceState: Bundle?) {

    }

    /**
     * 当VM绑定数据的view准备好后调用
     */
    open fun onReady() {

    }

    open fun setStateLoading(msg: String? = null) {
        // Off the main thread the write goes through a new MainScope launch, so the state changes
        // later rather than before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postLoading(msg = msg)
        } else {
            MainScope().launch {
                postLoading(msg = msg)
            }
        }
    }

    open fun setStateNormal() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postNormal()
        } else {
            MainScope().launch {
                postNormal()
            }
        }
    }
}
