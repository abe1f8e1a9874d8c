/*
 * Converts dp to pixels and rounds to the nearest whole pixel: at density 2.75, 10 dp gives 27.5 +
 * 0.5 = 28 px.
 */
package app.util

import android.content.Context
import android.content.res.Resources

/**
 * dp 转 px
 */
object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp(context: Context, dp: Int): Int = dp2px(context, dp)

    /**
     * This overload uses the system Resources density, so it needs no Context but ignores any
     * per-context configuration.
     */
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
