/*
 * Uses Typeface.defaultFromStyle, so any custom font family on the view is replaced by the default
 * one.
 */
package style

import android.graphics.Typeface
import android.widget.TextView

object TextStyleAdapter {
    /**
     * 选中时加粗
     */
    @JvmStatic
    fun setSelectedStyle(view: TextView, selected: Boolean) {
        view.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
