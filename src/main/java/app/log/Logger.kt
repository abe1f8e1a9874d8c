/*
 * Writes messages to Logcat under one fixed tag, and applies String.format only when arguments are
 * passed. It can also register an activity lifecycle listener that logs resume, pause and stop
 * with each activity's simple class name.
 */
package app.log

import android.app.Activity
import android.app.Application
import android.util.Log
import org.koin.java.KoinJavaComponent

/**
 * 统一的日志输出；带参数时 msg 按 String.format 格式化
 */
object Logger {
    private const val TAG = "vcs"

    /**
     * With no arguments, the message is returned untouched, so a literal % in a plain message
     * cannot break formatting; format("onResume: %s", ["Main"]) gives "onResume: Main".
     */
    private fun format(msg: String, args: Array<out Any?>) = if (args.isEmpty()) msg else String.format(msg, *args)

    fun log(msg: String, vararg args: Any?) {
        Log.d(TAG, format(msg, args))
    }

    /**
     * v, info, w, e and error(String) take no arguments and log msg as given.
     */
    fun v(msg: String) {
        Log.v(TAG, msg)
    }

    fun d(msg: String, vararg args: Any?) {
        Log.d(TAG, format(msg, args))
    }

    fun debug(msg: String, vararg args: Any?) {
        Log.d(TAG, format(msg, args))
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    /**
     * The throwable's message may be null; Log.e still records the stack trace.
     */
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * 调试时记录页面生命周期
     */
    fun setLogger(logger: ActivityLifecycleListener) {
        // The Application instance comes from Koin, so Koin must already be started when this is
        // called.
        KoinJavaComponent.get(Application::class.java).registerActivityLifecycleCallbacks(logger)
    }

    /**
     * Each override logs at debug level through d, and uses the activity's simple class name as
     * the argument.
     */
    class ActivityLifecycleListener : app.lifecycle.ActivityLifecycleListener() {
        override fun onActivityResumed(activity: Activity) {
            d("onResume: %s", activity.javaClass.simpleName)
        }

        override fun onActivityPaused(activity: Activity) {
            d("onPause: %s", activity.javaClass.simpleName)
        }

        override fun onActivityStopped(activity: Activity) {
            d("onStop: %s", activity.javaClass.simpleName)
        }
    }
}
