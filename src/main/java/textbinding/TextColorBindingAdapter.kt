/*
 * A null color leaves the text color unchanged. A string that parseColor cannot read makes it
 * throw.
 */
package textbinding

import android.graphics.Color
import android.widget.TextView

object TextColorBindingAdapter {
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        color?.let { view.setTextColor(Color.parseColor(it)) }
    }
}
