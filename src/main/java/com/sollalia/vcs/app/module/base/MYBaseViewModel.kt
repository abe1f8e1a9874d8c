/*
 * Base view model that exposes the constructor's Application as the public property app.
 */
package com.sollalia.vcs.app.module.base

import android.app.Application
import com.caldedex.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val app: Application = app
}
