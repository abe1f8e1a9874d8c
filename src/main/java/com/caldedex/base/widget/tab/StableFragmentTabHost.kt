/*
 * A FragmentTabHost subclass whose one addition is a way to show dividers between its tabs.
 */
package com.caldedex.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTabHost

/**
 * 底部 Tab 容器
 */
@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs) {

    /**
     * 在各 Tab 之间显示分割线
     */
    fun applyDividers() {
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, not before the first tab or after
        // the last.
        tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }
}
