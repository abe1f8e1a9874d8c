package com.sollalia.vcs.app.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.caldedex.base.widget.tab.StableFragmentTabHost
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.home.HomeFragment
import com.sollalia.vcs.app.module.mine.MineFragment
import tab.BaseTabAdapter

/**
 * 主页Tab配置
 */
class MainTabHost(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
) : BaseTabAdapter(tabHost, fragmentManager, context, initTabIndex) {

    private val tabContentId = R.id.main_tabs_content
    private val tabTextColor = context.getColor(R.color.main_menu_text_color_selector)

    /**
     * The five arrays below are matched by position: index 0 is HomeFragment with its icons and
     * title, index 1 is MineFragment; each array must keep the same length and order.
     */
    private val fragmentClasses = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()
    /**
     * These select drawables are returned as the plain icons, while the unsuffixed ones are
     * returned as the active icons.
     */
    private val tabIcons =
        arrayOf(R.drawable.main_menu_1_select, R.drawable.main_menu_3_select)

    private val tabIconsActive = arrayOf(
        R.drawable.main_menu_1, R.drawable.main_menu_3
    )

    private val tabTitles = arrayOf(R.string.main_menu_1, R.string.main_menu_3)

    /**
     * Returns true so tab fragments are kept rather than recreated on each switch.
     */
    override fun isFragmentKeepAlive(): Boolean = true

    override fun getFragmentClasses(): Array<Class<*>> = fragmentClasses

    override fun getTabTextColor(): Int = tabTextColor

    override fun getTabIcons(): Array<Int> = tabIcons

    override fun getTabIconsActive(): Array<Int> = tabIconsActive

    override fun getTabTitles(): Array<Int> = tabTitles

    override fun getTabContentId(): Int = tabContentId
}
