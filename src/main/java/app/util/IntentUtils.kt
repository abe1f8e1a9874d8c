/*
 * Provides two helpers. createBundle turns an alternating key/value argument list into a Bundle.
 * finishWithResult sets an Activity result, optionally with extras, and finishes it. finish and
 * finishWithSuccess call it with RESULT_CANCELED and RESULT_OK and no extras.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import app.log.Logger

/**
 * 快速finish自己的方法
 */
object IntentUtils {
    fun finish(atyOrFrag: Any?) {
        finishWithResult(false, atyOrFrag, null)
    }

    /**
     * 按键值对的顺序把数据放入Bundle
     */
    fun createBundle(vararg args: Any?): Bundle {
        val bundle = Bundle()
        // The argument count must be even, or the last key fails on args[i + 1]. For example,
        // ("id", 3, "name", "a") gives putInt("id", 3) and putString("name", "a"). A null key
        // throws.
        for (i in 0 until args.size step 2) {
            val key = args[i]!!.toString()
            val value = args[i + 1]
            // Order matters: CharSequence goes in as a String, a value both Parcelable and
            // Serializable is stored as Parcelable, and a List goes to the list branch below.
            if (value is CharSequence) {
                bundle.putString(key, value.toString())
            } else if (value is Boolean) {
                bundle.putBoolean(key, value)
            } else if (value is Int) {
                bundle.putInt(key, value)
            } else if (value is Parcelable) {
                bundle.putParcelable(key, value)
            } else if (value is Serializable && value !is List<*>) {
                bundle.putSerializable(key, value)
            } else if (value != null && value.javaClass.isEnum) {
                bundle.putSerializable(key, value as Serializable)
            } else if (value is List<*>) {
                // The list type is judged only by the first element. An empty list, or one whose
                // first element is neither String nor Parcelable, stores nothing.
                if (value.isNotEmpty()) {
                    if (value[0] is String) {
                        bundle.putStringArrayList(key, value as ArrayList<String?>?)
                    } else if (value[0] is Parcelable) {
                        bundle.putParcelableArrayList(key, value as ArrayList<out Parcelable?>?)
                    }
                }
            } else {
                // Null and values of other types are not put into the bundle.
                value.toString() + " is not role"
            }
        }
        return bundle
    }

    /**
     * 以成功的RESULT_OK方式销毁自己
     */
    fun finishWithSuccess(atyOrFrag: Any?) {
        finishWithResult(true, atyOrFrag, null)
    }

    fun finishWithResult(isSuccess: Boolean, contextObj: Any?, bundle: Bundle?) {
        var contextObj = contextObj
        // A null target is ignored without logging.
        if (contextObj == null) {
            return
        }
        if (contextObj is Fragment) {
            // A detached Fragment yields a null Activity, which is logged and skipped below.
            contextObj = contextObj.getActivity()
        }
        // An object that is neither an Activity nor a Fragment fails this cast with
        // ClassCastException.
        val activity = contextObj as Activity?
        if (activity == null || activity.isFinishing) {
            Logger.log("IntentUtils activity is null or is finishing")
            return
        }
        val result = if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // Extras travel to the caller inside a fresh result Intent.
        if (bundle != null) {
            val intent = Intent()
            intent.putExtras(bundle)
            activity.setResult(result, intent)
        } else {
            activity.setResult(result)
        }
        activity.finish()
    }
}
