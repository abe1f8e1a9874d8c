/*
 * Stores one integer delay in the app's private preferences file, named after the package; reads
 * give 0 if nothing was saved.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

object DelayedTimePrefs {

    fun saveDelayedTime(context: Context, time: Int) {
        getPrefs(context).edit().putInt(DELAYED_TIME, time).apply()
    }

    fun getDelayedTime(context: Context): Int = getPrefs(context).getInt(DELAYED_TIME, 0)

    private const val DELAYED_TIME = "sp_delayed_time"

    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
