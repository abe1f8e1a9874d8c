/*
 * Binding adapters for image views, text paint flags, animated visibility and URL image loading.
 * An image view gets its drawable from a resource id, or from Glide with a placeholder and an
 * error image. Both visibility adapters call animateVisibility with the same arguments, except for
 * the hidden state: INVISIBLE for isVisible and GONE for isShow.
 */
@file:JvmName("ViewBindingAdapters")

package app.binding

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * The Int is a drawable resource id, resolved against the image view's own context.
 */
@BindingAdapter("bindDrawableToImageView")
fun setImageDrawableRes(imageView: ImageView, drawable: Int) {
    imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, drawable))
}

/**
 * 修改TextView中的paint.flags属性,使其支持dataBinding
 * @param textView TextView控件
 * @param flags TextPaint.flags
 */
@BindingAdapter("bindTextPaintFlags")
fun setPaintFlags(textView: TextView, flags: Int) {
    // Replaces the whole flag set rather than OR-ing bits in, so any flag left out of flags is
    // cleared.
    textView.paint.flags = flags
}

/**
 * 带动画切换显示状态，隐藏时使用 goneOrInvisible 指定的可见性
 */
fun View.animateVisibility(
    isShow: Boolean,
    showAnim: Animator?,
    hideAnim: Animator?,
    duration: Long?,
    goneOrInvisible: Int
) {
    // Animation is used only when both animators are given; with either one null the visibility
    // switches at once in the else branch.
    if (null != showAnim && null != hideAnim) {
        val defaultDuration = 300L
        // A show stops a hide that is still running; its end hides the view, which the show
        // below then makes visible again.
        if (isShow && hideAnim.isRunning) hideAnim.cancel()
        // Nothing happens unless the view is in the opposite state. For example, with
        // goneOrInvisible INVISIBLE, a GONE view asked to show is left GONE, and a VISIBLE view
        // asked to show is not animated again.
        if (isShow && visibility == goneOrInvisible) {
            // The view is made visible before the animator starts so that its effect can be seen.
            visibility = View.VISIBLE
            showAnim.setTarget(this)
            // A null duration falls back to 300 ms, and the animator keeps the duration set last.
            showAnim.duration = duration ?: defaultDuration
            showAnim.start()
        } else if (!isShow && visibility == View.VISIBLE) {
            hideAnim.setTarget(this)
            hideAnim.duration = duration ?: defaultDuration
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = goneOrInvisible
                    // Added on each hide, so it removes itself once done
                    animation.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            hideAnim.start()
        }
    } else {
        // Without both animators, the visibility changes at once with no transition.
        visibility = if (isShow) View.VISIBLE else goneOrInvisible
    }
}

/**
 * With requireAll false, any subset of the attributes may be set; missing ones arrive as false or
 * null, and null animators give an instant change.
 */
@BindingAdapter(
    value = ["isVisible", "showAnim", "hideAnim", "duration"], requireAll = false
)
fun setVisibleWithAnim(
    view: View, isVisible: Boolean, showAnim: Animator?, hideAnim: Animator?, duration: Long?
) {
    // INVISIBLE keeps the view's layout space while hidden.
    view.animateVisibility(isVisible, showAnim, hideAnim, duration, View.INVISIBLE)
}

@BindingAdapter(
    value = ["isShow", "showAnim", "hideAnim", "duration"], requireAll = false
)
fun setShowWithAnim(
    view: View, isShow: Boolean, showAnim: Animator?, hideAnim: Animator?, duration: Long?
) {
    // GONE drops the view from layout while hidden.
    view.animateVisibility(isShow, showAnim, hideAnim, duration, View.GONE)
}

@BindingAdapter(
    value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"], requireAll = false
)
fun loadImageUrl(imageView: ImageView, url: String?, defaultDrawable: Drawable?, errorDrawable: Drawable?) {
    // Glide's into returns its target, so result is null only when url is null.
    val result = url?.let {
        Glide.with(imageView).load(url).placeholder(defaultDrawable).error(errorDrawable).into(imageView)
    }
    // A null url shows defaultDrawable directly; if that is also null, the image is cleared.
    if (result == null) {
        imageView.setImageDrawable(defaultDrawable)
    }
}
