/*
 * Configures the main screen's two bottom tabs, Home and Mine, for AbstractTabHelper. The
 * fragment, icon and title arrays are read by position, so each tab's entries must sit at the same
 * index in every array.
 */
package com.sollalia.vcs.app.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.caldedex.base.widget.tab.StableFragmentTabHost
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.home.HomeFragment
import com.sollalia.vcs.app.module.mine.MineFragment
import app.tabs.AbstractTabHelper

/**
 * 主页Tab配置
 */
class MainTabHost(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
) : AbstractTabHelper(tabHost, fragmentManager, context, initTabIndex) {

    /**
     * Tab fragments are placed in this container view; with the default initTabIndex of 0, the
     * Home tab opens first.
     */
    override val containerId = R.id.main_tabs_content
    override val selectedColor = context.getColor(R.color.main_menu_text_color_selector)

    override val fragmentClasses = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()
    override val unselectedIcons: Array<Int> =
        arrayOf(R.drawable.main_menu_1_select, R.drawable.main_menu_3_select)

    override val selectedIcons: Array<Int> = arrayOf(
        R.drawable.main_menu_1, R.drawable.main_menu_3
    )

    override val tabTitles: Array<Int> = arrayOf(R.string.main_menu_1, R.string.main_menu_3)

    override val isDividerEnabled = false

    fun isFragmentKeepAlive(): Boolean = true
}
