/*
 * View model for the "mine" screen that holds login info and update availability as LiveData.
 * loginResp starts from AccountPayManager and is reread by refreshLoginResp. hasNewVersion starts
 * false and is set once the background check returns.
 */
package com.caldedex.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.coroutine.then
import com.caldedex.common.data.bean.LoginResp
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.AccountPayManager

open class CaldeDexMineViewModel(app: Application) : CaldeDexViewModel(app) {

    val loginResp: MutableLiveData<LoginResp?> = MutableLiveData(AccountPayManager.getLoginInfo(app))

    val hasNewVersion: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        launchTask { AccountPayManager.isUpdateAvailable() }.then {
            // A null check result counts as no update.
            hasNewVersion.value = it ?: false
        }
    }

    open fun refreshLoginResp() {
        loginResp.value = AccountPayManager.getLoginInfo(getApplication())
    }
}
