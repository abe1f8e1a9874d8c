/*
 * Builds and drives the tabs of a fragment tab host; subclasses supply titles, icons, fragment
 * classes, the container and a highlight color. setupTabs creates one tab per fragment class and
 * then selects the initial tab. Selection feedback has two modes. With selected icons, each tab's
 * drawable is swapped between the selected and unselected sets; with only unselected icons, the
 * current icon is tinted with selectedColor and the previous one is untinted. The change listener
 * applies this feedback, forwards to the optional tabChangeListener and records lastTabIndex.
 * setupTabs must run first, since the helpers look up tab views by index.
 */
package app.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.caldedex.base.R
import com.caldedex.base.widget.tab.SimpleMenuItem
import com.caldedex.base.widget.tab.StableFragmentTabHost

abstract class AbstractTabHelper(
    var mTabHost: StableFragmentTabHost,
    var mFragmentManager: FragmentManager,
    var mContext: Context,
    var mInitTabIndex: Int
) {

    var tabChangeListener: TabHost.OnTabChangeListener? = null

    abstract val tabTitles: Array<Int>?

    abstract val selectedIcons: Array<Int>?

    abstract val unselectedIcons: Array<Int>?

    abstract val fragmentClasses: Array<Class<*>>

    abstract val containerId: Int

    abstract val selectedColor: Int

    abstract val isDividerEnabled: Boolean

    val currentTabIndex: Int
        get() = mTabHost.currentTab

    /**
     * Starts at the initial index, so the first change resets the tab that setupTabs selected.
     */
    var lastTabIndex = mInitTabIndex

    var onTabChangedListener: TabHost.OnTabChangeListener =
        TabHost.OnTabChangeListener { tabId ->
            // Selected icons swap the drawable; otherwise unselected icons get tinted
            if (selectedIcons.isNullOrEmpty()) {
                if (!unselectedIcons.isNullOrEmpty()) {
                    updateTabTint(currentTabIndex, lastTabIndex)
                }
            } else {
                updateTabSelection(currentTabIndex, lastTabIndex)
            }
            if (tabChangeListener != null) {
                tabChangeListener!!.onTabChanged(tabId)
            }
            // Updated only after the feedback, so the code above still compares the old tab with
            // the new one.
            lastTabIndex = currentTabIndex
        }

    open fun getLayoutRes(): Int = R.layout.base_layout_tab_item

    fun updateTabSelection(currentIndex: Int, preIndex: Int) {
        setTabIconState(currentIndex, true)
        // When both indices match, as during setup, the tab is only selected.
        if (preIndex != currentIndex) {
            setTabIconState(preIndex, false)
        }
    }

    /**
     * A null title hides the text view and a null icon hides the icon view, so the tab can show
     * text only, an icon only, or both.
     */
    fun createTabView(tabName: Int?, tagRes: Int?): View {
        val view = LayoutInflater.from(mContext).inflate(getLayoutRes(), null)
        if (tabName != null) {
            (view.findViewById(R.id.tvTabText) as TextView).setText(tabName)
        } else {
            (view.findViewById(R.id.tvTabText) as TextView).visibility = View.GONE
        }
        if (tagRes != null) {
            (view.findViewById(R.id.ivTabIcon) as SimpleMenuItem).setIcon(
                ContextCompat.getDrawable(
                    mContext,
                    tagRes
                )
            )
        } else {
            (view.findViewById(R.id.ivTabIcon) as SimpleMenuItem).visibility = View.GONE
        }
        return view
    }

    fun setTabIconState(index: Int, select: Boolean) {
        val tabView = mTabHost.tabWidget.getChildTabViewAt(index)
        val icon = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        icon.setIcon(
            ContextCompat.getDrawable(
                mContext,
                if (select) selectedIcons!![index] else unselectedIcons!![index]
            )
        )
    }

    fun setupTabs() {
        mTabHost.setup(mTabHost.context, mFragmentManager, containerId)
        // Each title and icon array is read at i, so it must be at least as long as
        // fragmentClasses.
        for (i in 0 until fragmentClasses.size) {
            var indicator: View? = null
            if (tabTitles != null) {
                indicator = createTabView(tabTitles!![i], null)
            }
            if (unselectedIcons != null) {
                indicator = createTabView(null, unselectedIcons!![i])
            }
            // This last check wins. With titles and icons the tab shows both, and with neither the
            // indicator stays null.
            if (tabTitles != null && unselectedIcons != null) {
                indicator = createTabView(tabTitles!![i], unselectedIcons!![i])
            }
            // The tag is the index as text, so listeners get tabIds such as "0" and "1".
            val tabSpec = mTabHost.newTabSpec(i.toString()).setIndicator(indicator)
            mTabHost.addTab(tabSpec, fragmentClasses[i], null)
        }
        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        mTabHost.setOnTabChangedListener(onTabChangedListener)
        mTabHost.currentTab = mInitTabIndex
        // Applies the starting feedback directly, passing the initial index as both current and
        // previous.
        if (selectedIcons.isNullOrEmpty()) {
            if (!unselectedIcons.isNullOrEmpty()) {
                updateTabTint(mInitTabIndex, mInitTabIndex)
            }
        } else {
            updateTabSelection(mInitTabIndex, mInitTabIndex)
        }
        if (isDividerEnabled) mTabHost.applyDividers()
    }

    fun tintTabIcon(index: Int, select: Boolean) {
        val icon = mTabHost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // The icon must sit in the first compound drawable slot of the view.
        val imageDrawable: Drawable = icon.compoundDrawables[0]
        if (select) {
            DrawableCompat.setTintList(imageDrawable, ColorStateList.valueOf(selectedColor))
        } else {
            // A null tint list removes the tint and restores the drawable's own colors.
            DrawableCompat.setTintList(imageDrawable, null)
        }
    }

    fun updateTabTint(currentIndex: Int, preIndex: Int) {
        tintTabIcon(currentIndex, true)
        if (preIndex != currentIndex) {
            tintTabIcon(preIndex, false)
        }
    }
}
