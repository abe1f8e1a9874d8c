package com.caldedex.base.arch

import android.app.Activity
import android.os.Handler
import app.lifecycle.ActivityLifecycleListener

/**
 * 前后台切换跟踪器，回调由子类实现
 */
abstract class ForegroundTracker : ActivityLifecycleListener() {
    /**
     * True from a pause until an activity starts.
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

    /**
     * The activity that becomes visible is the current one. When it is the first after the app
     * went to the background (the check after the last pause already ran and nothing started
     * since), the return is dispatched.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        if (enabled && pendingRunnable == null) {
            dispatchOnResume(activity)
        }
        enabled = false
    }

    override fun onActivityPaused(activity: Activity) {
        // Every pause sets enabled back to true.
        enabled = true
        // Only the latest pause is dispatched. For example, two pauses 200 ms apart give one
        // callback, 500 ms after the second pause.
        pendingRunnable?.let {
            handler.removeCallbacks(it)
        }
        // Nothing started within the delay: the app went to the background.
        pendingRunnable = Runnable {
            pendingRunnable = null
            inBackground = enabled
            dispatchOnResume(activity)
        }
        handler.postDelayed(pendingRunnable!!, delayMillis)
    }

    // 进入后台时回调 onEnterForeground，否则回调 onResume
    private fun dispatchOnResume(activity: Activity) {
        if (inBackground && enabled) {
            inBackground = false
            onEnterForeground(activity)
        } else {
            onResume(activity)
        }
    }

    abstract fun onResume(activity: Activity)

    /**
     * Called once the app has gone to the background; onResume follows when it comes back.
     */
    abstract fun onEnterForeground(activity: Activity)
}
