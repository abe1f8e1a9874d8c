/*
 * Base list fragment that makes the status bar transparent and sets up the navigation bar once the
 * activity exists. It also tracks foreground state: onPause marks the page BACKGROUND and onResume
 * marks it FOREGROUND.
 */
package com.sollalia.vcs.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.util.ActivityHelper
import app.pagestate.PageStateOwner
import com.caldedex.base.arch.list.BaseListFragment
import com.caldedex.base.arch.list.BaseListViewModel
import com.caldedex.topon.module.common.PageState

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T>
    : BaseListFragment<VB, VM, T>(), PageStateOwner {

    /**
     * Starts as FOREGROUND until the first pause.
     */
    override var pageState: PageState = PageState.FOREGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.initNavigationBar(activity)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
