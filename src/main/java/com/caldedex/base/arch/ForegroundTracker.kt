package com.caldedex.base.arch

import android.app.Activity
import android.os.Handler
import app.lifecycle.ActivityLifecycleListener

/**
 * 前后台切换跟踪器，回调由子类实现
 */
abstract class ForegroundTracker : ActivityLifecycleListener() {
    /**
     * Controls whether the foreground application detection logic is enabled.
     */
    private var enabled = true
    private val tag = "Foreground"

    /**
     * Time to wait after an activity is paused before dispatching the callbacks.
     */
    private val delayMillis: Long = 500
    private var inBackground = false
    private val handler = Handler()
    private var pendingRunnable: Runnable? = null
    var currentActivity: Activity? = null
        private set

    override fun onActivityPaused(activity: Activity) {
        // Every pause sets enabled back to true.
        enabled = true
        // Only the latest pause is dispatched. For example, two pauses 200 ms apart give one
        // callback, 500 ms after the second pause.
        pendingRunnable?.let {
            handler.removeCallbacks(it)
        }
        pendingRunnable = Runnable { dispatchOnResume(activity) }
        handler.postDelayed(pendingRunnable!!, delayMillis)
    }

    // 从后台回到前台时回调 onEnterForeground，否则回调 onResume
    private fun dispatchOnResume(activity: Activity) {
        // inBackground is never set to true here, so this branch depends on other code setting it;
        // otherwise onResume is always called.
        if (inBackground && enabled) {
            inBackground = false
            onEnterForeground(activity)
        } else {
            onResume(activity)
        }
    }

    abstract fun onResume(activity: Activity)

    /**
     * Called when this Android application enters foreground.
     */
    abstract fun onEnterForeground(activity: Activity)
}
