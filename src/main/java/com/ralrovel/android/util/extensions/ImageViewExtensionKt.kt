/*
 * Starts an endless spin and pulse on an ImageView. The public entry adds a rotation animator and
 * a scale animator to the caller's AnimatorSet, plays them together and starts the set. The caller
 * owns the set and can cancel it to stop both animations.
 */
package com.ralrovel.android.util.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

fun ImageView.applyRotationPulsation(animatorSet: AnimatorSet) {
    animatorSet.playTogether(
        preparePulsationAnimation(this),
        prepareRotationAnimation(this)
    )
    animatorSet.start()
}

private fun prepareRotationAnimation(view: ImageView): ObjectAnimator {
    // Ten full turns at 4 ms per degree give 3600 degrees in 14,400 ms, or 1.44 s per turn at
    // constant speed. Because 3600 is a multiple of 360, restarting from 0 shows no jump.
    return ObjectAnimator.ofFloat(view, "rotation", 0f, 360f * 10)
        .apply {
            duration = 4 * 360 * 10L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
}

private fun preparePulsationAnimation(view: ImageView): ObjectAnimator {
    return ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat("scaleX", 1.7f),
        PropertyValuesHolder.ofFloat("scaleY", 1.7f)
    ).apply {
        // With only an end value given, each scale animates from the view's current value (1.0 if
        // untouched) to 1.7 over 2 s and then back, so one full pulse takes 4 s.
        duration = 2_000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
}
