/*
 * Builds and shows a short, styled Snackbar from string and drawable resources. createSnackBar
 * sets its tint, width and placement, then showSnackBar gives the text view its colour, font and
 * leading icon before showing it.
 */
package com.ralrovel.android.util

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ralrovel.android.R

object SnackBarHelper {
    fun createSnackBar(layout: View, stringResId: Int, drawableResId: Int, gravity: Int? = null, bgColor: Int = R.color.navbar_background) {
        val snackbar = Snackbar.make(
            layout,
            stringResId,
            Snackbar.LENGTH_SHORT
        )
        snackbar.setBackgroundTint(layout.context.resources.getColor(bgColor, null))

        // The view's params are FrameLayout ones here; WRAP_CONTENT sizes the bar to its message.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        gravity?.let {
            // With Gravity.TOP the bar sits top-centre, pushed down by margin_80, inset by
            // margin_16 on each side, and fades rather than slides.
            params.gravity = it or Gravity.CENTER_HORIZONTAL
            val marginTop = snackbar.view.context.resources.getDimensionPixelOffset(R.dimen.margin_80)
            val marginSide = snackbar.view.context.resources.getDimensionPixelOffset(R.dimen.margin_16)
            params.setMargins(marginSide, marginTop, marginSide, 0)
            snackbar.view.layoutParams = params
            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        } ?: run {
            // Without a gravity, no margins are set and the default animation is kept.
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        showSnackBar(snackbar, drawableResId)
    }
    private fun showSnackBar(snackBar: Snackbar, drawableResId: Int) {
        val snackBarView = snackBar.view
        // snackbar_text is the Material library's id for the message view.
        val snackBarText = snackBarView.findViewById<TextView>(R.id.snackbar_text)
        snackBarText.apply {
            setTextColor(context.resources.getColor(R.color.black_text, null))
            typeface = ResourcesCompat.getFont(context, R.font.karla_bold)
            gravity = Gravity.CENTER_VERTICAL
            // The icon goes at the start edge, spaced from the text by margin_8.
            setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
            compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.margin_8)
        }

        snackBar.show()
    }
}
