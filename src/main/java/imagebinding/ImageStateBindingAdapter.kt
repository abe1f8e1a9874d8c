/*
 * Uses GONE rather than INVISIBLE, so an unselected mark also gives up its layout space.
 */
package imagebinding

import android.view.View
import android.widget.ImageView

object ImageStateBindingAdapter {
    /**
     * 选中标记只在选中时显示
     */
    @JvmStatic
    fun setImageState(view: ImageView, selected: Boolean) {
        view.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
