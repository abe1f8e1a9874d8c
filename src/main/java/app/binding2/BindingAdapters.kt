/*
 * Data-binding adapters that let layout attributes drive image loading and view shape. Image
 * sources go to Glide with a circle crop or rounded corners, while view adapters build a rounded,
 * optionally stroked background or clip the view to a rounded outline. Every dp value passes
 * through DensityUtils.dp2px.
 */
package app.binding2

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * With requireAll false, any of the three attributes may be omitted; a missing one arrives as null
 * and is skipped below.
 */
@BindingAdapter(value = ["load_circle", "load_placeholder", "load_error"], requireAll = false)
fun ImageView.loadCircleImage(src: Any?, placeholder: Int?, error: Int?) {

    // The shared circle-crop options are locked and return a changed copy
    var options = RequestOptions.circleCropTransform()
    error?.let { options = options.error(it) }
    placeholder?.let { options = options.placeholder(it) }

    // 加载期间以圆形占位图作为缩略图
    val thumbnailRequest = Glide.with(this).load(placeholder).apply(RequestOptions().circleCrop())

    Glide.with(this)
        .load(src)
        .apply(options)
        .thumbnail(thumbnailRequest)
        .into(this)
}

@BindingAdapter("load_rounded")
fun ImageView.loadRoundedImage(src: Any?) {
    // Corner radius is a fixed 10 dp converted to pixels for this view's context.
    val options = RequestOptions().transform(context.run { RoundedCorners(DensityUtils.dp2px(context, 10)) })
    Glide.with(this).load(src).apply(options).into(this)
}

@BindingAdapter(
    value = ["stroke_bg_color", "stroke_radius", "stroke_width", "stroke_color"],
    requireAll = false
)
/**
 * Color.parseColor throws IllegalArgumentException on an unparsable string, so stroke_color must
 * be a valid color string; without one no stroke is drawn.
 */
fun View.setStrokeBackground(color: Any?, radius: Float, strokeWidth: Int, strokeColor: String?) {
    GradientDrawable().apply {
        // The Float radius is truncated before conversion, so 4.7 becomes 4 dp.
        cornerRadius = context.run { DensityUtils.dp2px(this, radius.toInt()).toFloat() }
        // Only String and Int colors are handled; any other type leaves the drawable without a
        // fill color.
        color?.let {
            when (it) {
                is String -> it.also { setColor(Color.parseColor(it)) }
                is Int -> it.also { setColor(it) }
            }
        }
        strokeColor?.let {
            setStroke(context.run {
                DensityUtils.dp2px(this, strokeWidth)
            }, Color.parseColor(it))
        }
        // Inside apply, background resolves to the receiving View, so the finished drawable
        // replaces the view's background.
        background = this
    }
}

@BindingAdapter("radius")
fun View.setRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        // The outline uses the view's current width and height each time it is requested.
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                view.context.run {
                    DensityUtils.dp2px(this, radius.toInt())
                }.toFloat()
            )
        }
    }
    // Without this the outline only shapes shadows; clipping makes the content itself take the
    // rounded shape.
    clipToOutline = true
}
