/*
 * Base view model that attaches an error handler to every started coroutine task, logging the
 * account out on HTTP 401 or 403 responses.
 */
package com.caldedex.common.module.base

import android.app.Application
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.base.coroutine.CoroutineChain
import com.caldedex.common.AccountPayManager
import retrofit2.HttpException

open class CaldeDexViewModel(val app: Application) : BaseViewModel(app) {

    override fun <T> onTaskStarted(coroutine: CoroutineChain<T>) {
        // Non-HTTP errors and other status codes cause no logout; the handler yields false for
        // every throwable, including those that trigger logout.
        coroutine.catchError { throwable ->
            (throwable as? HttpException)?.apply {
                when(code()) {
                    401, 403 -> {
                        AccountPayManager.logout(app)
                    }
                }
            }
            false
        }
    }
}
