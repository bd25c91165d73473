/*
 * An ImageView whose progress indication is one AnimatorSet per view. setProgressVisibility hands
 * that set to applyRotationPulsation to start it, or cancels it to stop.
 */
package com.ralrovel.android.util.ui

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import com.ralrovel.android.R
import com.ralrovel.android.util.extensions.applyRotationPulsation

class ProgressImageView : ImageView {

    /**
     * Reused across calls so that cancel stops whatever applyRotationPulsation placed on this same
     * set.
     */
    private val animatorSet: AnimatorSet = AnimatorSet()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressImageView)

            typedArray.recycle()
        }
    }

    fun setProgressVisibility(isVisible: Boolean?) {
        // Only an explicit true starts the animation; false and null both cancel the set.
        if (isVisible == true) {
            this.applyRotationPulsation(animatorSet)
        } else {
            animatorSet.cancel()
        }
    }
}
