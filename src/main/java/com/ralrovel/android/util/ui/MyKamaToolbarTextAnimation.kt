/*
 * Slides a toolbar text view in, holds it for a delay, then slides it back out and hides it. The
 * start call waits in the lifecycle scope, and the show animation moves translationX from the gap
 * between rightView and leftView down to 0. When that ends, a second coroutine waits and the
 * reverse animation runs, whose end clears state and sets the view GONE. The current animators
 * live in fields of this singleton, so every caller shares them.
 */
package com.ralrovel.android.util.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.lifecycle.LifecycleCoroutineScope
import com.ralrovel.appservice.utils.Constants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MyKamaToolbarTextAnimation {

    /**
     * Holds the running show animator so a later call can tell whether it has been replaced.
     */
    private var showMoveAnimator: ObjectAnimator? = null
    private var hideMoveAnimator: ObjectAnimator? = null


    fun startMyKamaToolbarTextAnimation(
        mainView: View,
        leftView: View,
        rightView: View,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        lifecycleScope.launch {
            delay(Constants.DELAY_SHOW_POPUP)
            animateShowPopup(mainView,leftView,rightView,lifecycleScope)
        }

    }

    private fun animateShowPopup(mainView: View, leftView: View, rightView: View,lifecycleScope: LifecycleCoroutineScope) {
        val showMoveAnimator = ObjectAnimator.ofFloat(
            mainView,
            "translationX",
            (rightView.left - leftView.right).toFloat(),
            0F
        )
        this.showMoveAnimator = showMoveAnimator
        showMoveAnimator.duration = Constants.DURATION_SHOW_POPUP
        showMoveAnimator.start()
        mainView.visibility = View.VISIBLE
        showMoveAnimator.doOnEnd {
            // Clears the field only if no later show call has replaced it with a newer animator.
            if (this.showMoveAnimator === showMoveAnimator) this.showMoveAnimator = null
            lifecycleScope.launch {
                delay(Constants.DELAY_HIDE_POPUP)
                animateHidePopup(mainView, leftView, rightView)
            }
        }

    }

    private fun animateHidePopup(mainView: View, leftView: View, rightView: View) {
        val hideMoveAnimator = ObjectAnimator.ofFloat(
            mainView,
            "translationX",
            0F,
            (rightView.left - leftView.right).toFloat()
        )
        this.hideMoveAnimator = hideMoveAnimator
        hideMoveAnimator.duration = Constants.DURATION_HIDE_POPUP
        hideMoveAnimator.start()
        // Once the slide-out ends, the view is set GONE and both fields are reset.
        hideMoveAnimator.doOnEnd {
            cancelAnimations(mainView)
        }
    }

    private fun cancelAnimations(mainView: View) {
        showMoveAnimator?.cancel()
        hideMoveAnimator?.cancel()
        showMoveAnimator = null
        hideMoveAnimator = null
        mainView.visibility = View.GONE

    }

}
