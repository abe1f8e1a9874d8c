/*
 * List screen base with a fixed app-bar layout. After the parent's data setup it adds the
 * subclass's optional header into the toolbar layout. It watches the app bar's offset so
 * pull-to-refresh is enabled only while the bar is fully expanded.
 */
package com.sollalia.vcs.app.module.base

import android.os.Bundle
import android.view.View
import com.caldedex.base.arch.list.BaseListActivity
import com.caldedex.base.arch.list.BaseListViewModel
import com.google.android.material.appbar.AppBarLayout
import com.sollalia.vcs.app.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> :
    BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val header = getHeaderView()
        // A null header leaves the toolbar layout as inflated.
        if (header != null) {
            viewBinding.toolbarLayout.addView(header)
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset) // 监听 appbarlayout 变化事件
        })
    }

    abstract fun getHeaderView(): View?

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when expanded and negative while collapsing, so for example -40 disables
        // refresh until the bar opens fully again.
        viewBinding.refreshLayoutView.isEnabled = verticalOffset >= 0
    }
}
