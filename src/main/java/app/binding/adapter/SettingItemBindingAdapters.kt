/*
 * Data binding attributes for the SettingItem widget. Each one forwards a value to the widget's
 * inner binding: title, detail, colors for title, description and divider, and flags that hide the
 * divider, the right side and the image. Background color is the exception, set straight on the cl
 * view.
 */
package app.binding.adapter

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.sollalia.vcs.app.widget.SettingItem

object SettingItemBindingAdapters {

    /**
     * 标题颜色
     */
    @JvmStatic
    @BindingAdapter("title_color")
    fun SettingItem.setTitleColor(@ColorInt color: Int) {
        // Expects a resolved color int, not a color resource id.
        binding.setTitleColor(color)
    }

    /**
     * 标题
     */
    @JvmStatic
    @BindingAdapter("title")
    fun SettingItem.setTitle(into: String) {
        binding.setTitle(into)
    }

    /**
     * 副标题
     */
    @JvmStatic
    @BindingAdapter("detail")
    fun SettingItem.setDetail(into: String) {
        binding.setDetail(into)
    }

    /**
     * 背景颜色
     */
    @JvmStatic
    @BindingAdapter("background_color")
    fun SettingItem.setBackgroundColor(@ColorInt color: Int) {
        // Sets the color on the cl child view, so the widget's own background stays unchanged.
        binding.cl.setBackgroundColor(color)
    }

    /**
     * 分割线颜色
     */
    @JvmStatic
    @BindingAdapter("line_color")
    fun SettingItem.setLineColor(@ColorInt color: Int) {
        binding.setLineColor(color)
    }

    /**
     * 是否隐藏分割线
     */
    @JvmStatic
    @BindingAdapter("gone_line")
    fun SettingItem.setGoneLine(isGone: Boolean) {
        // The gone_line attribute maps to the binding variable isGone.
        binding.setIsGone(isGone)
    }

    /**
     * 是否隐藏右侧
     */
    @JvmStatic
    @BindingAdapter("gone_right")
    fun SettingItem.setGoneRight(isGone: Boolean) {
        // True hides the right side; the binding layout decides whether that means GONE or
        // INVISIBLE.
        binding.setGoneRight(isGone)
    }

    /**
     * 描述文字颜色
     */
    @JvmStatic
    @BindingAdapter("desc_color")
    fun SettingItem.setDescColor(@ColorInt color: Int) {
        binding.setDescColor(color)
    }

    /**
     * 是否隐藏图片
     */
    @JvmStatic
    @BindingAdapter("gone_image")
    fun SettingItem.setGoneImage(isGone: Boolean) {
        binding.setGoneImage(isGone)
    }
}
