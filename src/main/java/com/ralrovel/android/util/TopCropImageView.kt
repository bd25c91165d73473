/*
 * Rebuilds the image matrix each time the frame changes and scales the drawable to cover the new
 * bounds without translating it. Any overflow is cut off at the right or bottom.
 */
package com.ralrovel.android.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the image to fill the view and crops it from the bottom, so its top edge stays visible.
 */
class TopCropImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            // The larger ratio covers both sides: a 100x200 image in a 300x300 frame gets max(3,
            // 1.5) = 3, giving 300x600 with 300 pixels cut below.
            val scale = maxOf(
                (r - l).toFloat() / drawable.intrinsicWidth,
                (b - t).toFloat() / drawable.intrinsicHeight
            )
            imageMatrix = Matrix().apply { setScale(scale, scale) }
        }
        return super.setFrame(l, t, r, b)
    }
}
