/*
 * Saves state under sp_share_state in preferences named after the package. apply writes in the
 * background.
 */
package share

import android.content.Context

/**
 * 记录分享状态
 */
object ShareStateHelper {
    fun update(context: Context, state: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putInt("sp_share_state", state).apply()
    }
}
