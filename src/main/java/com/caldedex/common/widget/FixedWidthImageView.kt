/*
 * Resizes the view to a stored width and a height that keeps the drawable's aspect ratio, by
 * rewriting its layout params each time a drawable is set. The width comes from the latest measure
 * pass or from setViewWith, which reapplies the current drawable.
 */
package com.caldedex.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

class FixedWidthImageView: AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    var viewWidth = 0
    var scaledHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Layout params are null until the view has a parent or has been given params, so such a
        // drawable is set without resizing.
        if (getLayoutParams() == null) return
        if (drawable != null) {
            val bmWidth = drawable.intrinsicWidth.toFloat()
            val bmHeight = drawable.intrinsicHeight.toFloat()
            // Example: a 200x100 drawable with viewWidth 400 gives 100 * (400 / 200) = 200; before
            // any measure viewWidth is 0, so the height is 0.
            scaledHeight = (bmHeight * (viewWidth / bmWidth)).toInt()
            getLayoutParams()!!.width = viewWidth
            getLayoutParams()!!.height = scaledHeight
            setLayoutParams(getLayoutParams())
        }
    }

    fun setViewWith(width: Int) {
        viewWidth = width
        setImageDrawable(getDrawable())
    }
}
