package com.ralrovel.android.util.extensions

import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrovel.android.util.SafeClickListener

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/**
 * Lets the content draw behind the system bars; the views add the bar sizes as padding.
 */
fun Window.applyWindowInsetsToRootView(view: View) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    ViewCompat.requestApplyInsets(view)
}

fun View.addSystemTopPadding() = addSystemBarsPadding(top = true)

fun View.addSystemTopBottomPadding() = addSystemBarsPadding(top = true, bottom = true)

fun View.addSystemPadding() = addSystemBarsPadding(top = true, bottom = true, sides = true)

/**
 * The bar sizes are added to the padding the view has now, so repeated insets do not stack.
 */
private fun View.addSystemBarsPadding(top: Boolean, bottom: Boolean = false, sides: Boolean = false) {
    val initial = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            left = initial.left + if (sides) bars.left else 0,
            top = initial.top + if (top) bars.top else 0,
            right = initial.right + if (sides) bars.right else 0,
            bottom = initial.bottom + if (bottom) bars.bottom else 0
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Shows part of the previous and next pages: each page gets currentItemMargin on both sides and
 * is shifted so nextItemVisible of its neighbours stays in view.
 */
fun ViewPager2.setPreviewBothSide(@DimenRes nextItemVisible: Int, @DimenRes currentItemMargin: Int) {
    offscreenPageLimit = 1
    val nextItemVisiblePx = resources.getDimension(nextItemVisible)
    val currentItemMarginPx = resources.getDimension(currentItemMargin)
    val pageTranslationX = nextItemVisiblePx + currentItemMarginPx
    setPageTransformer { page, position -> page.translationX = -pageTranslationX * position }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = currentItemMarginPx.toInt()
            outRect.right = currentItemMarginPx.toInt()
        }
    })
}
