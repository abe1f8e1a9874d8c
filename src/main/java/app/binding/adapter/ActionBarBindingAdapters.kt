/*
 * Data binding attributes for the ActionBar widget, each forwarded to the widget's inner binding:
 * back and right-text click actions, title, icon, right-side text and image flags, and a dark or
 * light style. Adapters either set binding variables or change the child views directly.
 */
package app.binding.adapter

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.widget.ActionBar

object ActionBarBindingAdapters {

    /**
     * 后退
     */
    @JvmStatic
    @BindingAdapter("viewBack")
    fun ActionBar.setBackClick(action: () -> Unit) {
        // Each time the adapter runs, it replaces the click listener; the bound lambda is called
        // with no arguments on each click.
        binding.viewActionBarImgBack.setOnClickListener {
            action()
        }
    }

    /**
     * 右边文字的点击事件
     */
    @JvmStatic
    @BindingAdapter("viewRightTitle")
    fun ActionBar.setViewRightClick(action: () -> Unit) {
        binding.viewActionBarRightText.setOnClickListener {
            action()
        }
    }

    /**
     * 标题
     */
    @JvmStatic
    @BindingAdapter("title")
    fun ActionBar.setTitle(into: String) {
        binding.setTitle(into)
    }

    /**
     * 图标
     */
    @JvmStatic
    @BindingAdapter("icon")
    fun ActionBar.setIcon(icon: Int) {
        binding.setIcon(icon)
    }

    /**
     * 是否显示右边文本
     */
    @JvmStatic
    @BindingAdapter("rightText")
    fun ActionBar.setRightText(rightText: Boolean) {
        binding.setRightText(rightText)
    }

    /**
     * 是否显示右边图片
     */
    @JvmStatic
    @BindingAdapter("rightImg")
    fun ActionBar.setRightImg(rightImg: Boolean) {
        binding.setRightImg(rightImg)
    }

    /**
     * 右边图片
     */
    @JvmStatic
    @BindingAdapter("searchRes")
    fun ActionBar.setSearchRes(res: Int) {
        // Sets the image on the child view directly instead of through a binding variable, so it
        // does not touch the rightImg visibility flag.
        binding.viewActionBarRightImg.setImageResource(res)
    }

    /**
     * 显示右边图片
     */
    @JvmStatic
    fun ActionBar.setHasDrawable() {
        // Not a binding adapter, so it only runs when called from code; it turns the right image
        // on and changes nothing else.
        binding.setRightImg(true)
    }

    /**
     * 右边文字
     */
    @JvmStatic
    @BindingAdapter("rightTitle")
    fun ActionBar.setRightTitle(rightTitle: String) {
        binding.setRightTitle(rightTitle)
    }

    /**
     * 设置为深色样式
     */
    @JvmStatic
    @BindingAdapter("isDark")
    fun ActionBar.setDark(isDark: Boolean) {
        // Both branches write the title color and the binding's icon, so this adapter and the icon
        // adapter compete, and whichever runs later sets the arrow.
        if (isDark) {
            //白色不透明
            binding.titleColor = Color.WHITE
            binding.icon = R.mipmap.icon_left_white_arrow
        } else {
            //黑色
            binding.titleColor = Color.parseColor("#333333")
            binding.icon = R.mipmap.icon_left_gray_arrow
        }

    }
}
