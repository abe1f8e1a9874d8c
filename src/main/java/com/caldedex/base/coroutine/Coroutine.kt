/*
 * Suspend helpers that call a CoroutineChain callback's stored lambda with the current scope as
 * receiver, passing a value when the callback takes one. Another helper runs a block, with a
 * timeout when one is given.
 */
package com.caldedex.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

suspend fun CoroutineScope.dispatchVoidCallback(callback: CoroutineChain<Any>.VoidCallback) {
    callback.callback.invoke(this)
}

suspend fun CoroutineScope.dispatchCallback(callback: CoroutineChain<Any>.ValueCallback<Any>, value: Any) {
    callback.callback.invoke(this, value)
}

suspend fun CoroutineScope.dispatchBooleanCallback(callback: CoroutineChain<Any>.BooleanCallback<Any>, value: Any): Boolean {
    return callback.callback.invoke(this, value)
}

/**
 * timeMillis 大于 0 时设置指定的超时，并在超过此时间时停止任务；否则直接执行 block。
 */
suspend fun CoroutineScope.executeBlock(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    // If the timeout passes first, withTimeout cancels the block and throws
    // TimeoutCancellationException.
    return if (timeMillis > 0L) (withTimeout(timeMillis) { block() }) else block()
}
