/*
 * Subscribes to login-success events on the main thread and forwards each one to the
 * ViewModelAction registered through setViewModelAction.
 */
package com.sollalia.vcs.app.module.voice

import event.LoginSuccessEvent
import android.app.Application
import com.sollalia.vcs.app.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceChangeViewModel(app: Application) : MYBaseViewModel(app) {

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Only the latest action is kept; events that arrive before one is set are dropped.
     */
    private var viewModelAction:ViewModelAction? = null
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogin(userLoginEvent: LoginSuccessEvent) {
        viewModelAction?.onLoginSuccess()
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }
    interface ViewModelAction{
        fun onLoginSuccess()
    }
}
