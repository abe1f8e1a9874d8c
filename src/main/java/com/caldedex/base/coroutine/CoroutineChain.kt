/*
 * Runs a suspend block in a given context from a coroutine launched on the main dispatcher, with
 * optional callbacks for start, success, error, caught errors and completion, all run on the main
 * thread. start creates the chain and launches it at once; the fluent setters fill single slots
 * afterwards, and run reads those slots only as it reaches each step. When a MutableLiveData is
 * given, the chain moves it to LOADING, then to NORMAL or ERROR. Setting a slot again replaces the
 * earlier callback.
 */
package com.caldedex.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.caldedex.base.arch.PageState
import com.caldedex.base.arch.PageStateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldedex.base.arch.LoadType
import kotlin.coroutines.CoroutineContext

/**
 * 链式任务：block 在 context 中执行，各回调在主线程执行。
 * 任务在主线程的下一次调度时才开始，所以 start 之后同步挂上的回调都会生效。
 */
class CoroutineChain<T> private constructor() {

    inner class VoidCallback(val callback: suspend CoroutineScope.() -> Unit)

    inner class ValueCallback<V>(val callback: suspend CoroutineScope.(V) -> Unit)

    inner class BooleanCallback<V>(val callback: suspend CoroutineScope.(V) -> Boolean)

    private var startCallback: VoidCallback? = null
    private var successCallback: ValueCallback<T>? = null
    private var errorCallback: ValueCallback<Throwable>? = null
    private var catchCallback: BooleanCallback<Throwable>? = null
    private var completeCallback: VoidCallback? = null

    /**
     * start sets this right after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job
        private set

    /**
     * Each setter returns the chain, so calls can be chained.
     */
    fun onStart(callback: suspend CoroutineScope.() -> Unit) = apply { startCallback = VoidCallback(callback) }

    fun onSuccess(callback: suspend CoroutineScope.(T) -> Unit) = apply { successCallback = ValueCallback(callback) }

    fun onError(callback: suspend CoroutineScope.(Throwable) -> Unit) = apply { errorCallback = ValueCallback(callback) }

    /**
     * 先于 onError 收到异常，返回 true 表示已处理，onError 不再回调
     */
    fun catchError(callback: suspend CoroutineScope.(Throwable) -> Boolean) = apply { catchCallback = BooleanCallback(callback) }

    fun onComplete(callback: suspend CoroutineScope.() -> Unit) = apply { completeCallback = VoidCallback(callback) }

    /**
     * Cancelling throws CancellationException inside run. It is rethrown, so neither error
     * callback runs and the page state stays LOADING, but onComplete is still invoked from
     * finally.
     */
    fun cancel() = job.cancel()

    private suspend fun run(scope: CoroutineScope, context: CoroutineContext, pageState: MutableLiveData<PageState>?, block: suspend CoroutineScope.() -> T) {
        try {
            // onStart runs before the state becomes LOADING; an exception it throws takes the
            // error path.
            startCallback?.callback?.invoke(scope)
            // Setting a LiveData value needs the main thread, which run is on.
            pageState?.value = PageState(PageStateType.LOADING)
            // Only the block moves to the given context; the chain resumes on Main afterwards.
            val result = withContext(context) { block() }
            // NORMAL is set before onSuccess, so an exception thrown by onSuccess reaches the
            // catch below and sets ERROR after NORMAL.
            pageState?.value = PageState(PageStateType.NORMAL)
            successCallback?.callback?.invoke(scope, result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ERROR always carries the message, the exception and FETCH, whatever kind of load it
            // was.
            pageState?.value = PageState(PageStateType.ERROR, e.message, e, LoadType.FETCH)
            // onError runs unless catchError returns true. If catchError returns true, onError is
            // skipped; with no catchError, null != true holds and onError runs.
            if (catchCallback?.callback?.invoke(scope, e) != true) {
                errorCallback?.callback?.invoke(scope, e)
            }
        } finally {
            // This runs after success, after an error and after cancellation alike.
            completeCallback?.callback?.invoke(scope)
        }
    }

    companion object {
        fun <T> start(
            scope: CoroutineScope,
            context: CoroutineContext,
            pageState: MutableLiveData<PageState>? = null,
            block: suspend CoroutineScope.() -> T
        ): CoroutineChain<T> {
            val chain = CoroutineChain<T>()
            // Dispatchers.Main runs the body on a later turn of the main loop, so job is set
            // before the body can run and cancel works as soon as start returns.
            chain.job = scope.launch(Dispatchers.Main) { chain.run(this, context, pageState, block) }
            return chain
        }

        /**
         * This overload tracks no page state.
         */
        fun <T> start(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
            start(scope, context, null, block)
    }
}

/**
 * Member functions take precedence over extensions with the same signature, so these calls reach
 * the member setters.
 */
fun <T> CoroutineChain<T>.onSuccess(callback: suspend CoroutineScope.(T) -> Unit) = onSuccess(callback)

fun <T> CoroutineChain<T>.onError(callback: suspend CoroutineScope.(Throwable) -> Unit) = onError(callback)

/**
 * 成功后继续执行
 */
fun <T> CoroutineChain<T>.then(callback: suspend CoroutineScope.(T) -> Unit) = onSuccess(callback)
