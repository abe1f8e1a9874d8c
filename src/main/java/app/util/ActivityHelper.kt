/*
 * Sets the colours of the status bar and navigation bar, and whether their icons are light or
 * dark, on an activity's window. Every method returns without effect for a null activity.
 */
package app.util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * 状态栏与导航栏样式
 */
object ActivityHelper {

    /**
     * Only the bar colour changes here; no window layout or inset flags are set.
     */
    fun setStatusBarTransparent(activity: Activity?) {
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 浅色状态栏：深色文字和图标
     */
    fun setStatusBarLightMode(activity: Activity?) {
        activity ?: return
        // Icon contrast is set through the insets controller, which works apart from the bar
        // colour; true means dark icons, suited to a light background.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * 深色状态栏：浅色文字和图标
     */
    fun setStatusBarDarkMode(activity: Activity?) {
        activity ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }

    /**
     * 白色导航栏，深色按钮
     */
    fun initNavigationBar(activity: Activity?) {
        activity ?: return
        // The white colour and the light-navigation flag are set together, so the buttons turn
        // dark and stay readable on the white bar.
        activity.window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = true
    }
}
