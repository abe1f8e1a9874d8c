/*
 * Caps the scroll view's height at a maxHeight read from its XML attributes. Without the
 * attribute, or with 0, it measures like a plain ScrollView.
 */
package com.caldedex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.caldedex.common.R

class MaxHeightScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    private var maxHeight = 0

    init {
        readAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // AT_MOST lets shorter content keep its own height: with maxHeight 300px, 120px of content
        // measures 120, and 500px is cut to 300.
        if (maxHeight > 0) heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // The current value, 0, is the default when the attribute is absent.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, maxHeight)
        a.recycle()
    }
}
