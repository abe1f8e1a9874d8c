/*
 * Base activity for the main screen. On creation it starts a coroutine that has AccountPayManager
 * check for an update and show it. Leaving by back press takes two presses within two seconds,
 * with a toast after the first.
 */
package com.caldedex.common.module.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import app.toast.showShortToast
import com.caldedex.base.arch.BaseVMActivity
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.AccountPayManager
import kotlinx.coroutines.launch

abstract class CaldeDexMainActivity<VB, VM> : BaseVMActivity<VB, VM>() where VB : ViewBinding, VM : CaldeDexViewModel {

    private var lastBackPressTime = 0L

    override fun shouldWrapWithTopBar(): Boolean = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            AccountPayManager.checkAndShowUpdate(this@CaldeDexMainActivity)
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // For example, a press at 10000 ms stores that time and shows the toast. A press at 11500
        // ms gives 1500 < 2000, so the activity exits. A press at 12500 ms would instead store the
        // new time.
        if (now - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = now
            showShortToast("再点击一次返回桌面")
        }
    }
}
