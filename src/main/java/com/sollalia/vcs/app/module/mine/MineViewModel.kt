package com.sollalia.vcs.app.module.mine

import android.app.Application
import app.data.FavoriteApi
import com.caldedex.common.module.mine.CaldeDexMineViewModel

/**
 * Extends the shared mine view model with a slot for the host fragment's callback. ViewModelAction
 * declares no members.
 */
class MineViewModel(app: Application, val mainApi: FavoriteApi) : CaldeDexMineViewModel(app) {

    /**
     * Stays null until MineFragment calls setViewModelAction in onActivityCreated.
     */
    private var viewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }

    interface ViewModelAction {
    }
}
