/*
 * Adds vertical spacing between RecyclerView items: each item after the first gets space above it.
 * Optional flags add space above the first item and below the last, doubled when the matching
 * double flag is set. ignoreLast drops the top space of the last item.
 */
package com.ralrovel.android.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(
    private val space: Int,
    private val addSpaceStart: Boolean = false,
    private val addDoubleSpaceStart: Boolean = false,
    private val addSpaceBottom: Boolean = false,
    private val addDoubleSpaceBottom: Boolean = false,
    private val ignoreLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) {
            if (addSpaceStart) outRect.top = if (addDoubleSpaceStart) space * 2 else space
            // In a one-item list the first item is also the last, and the else-if below is never
            // reached. The bottom space for that case therefore has to be handled here.
            if (addSpaceBottom && position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = if (addDoubleSpaceBottom) space * 2 else space
        } else if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            if(!ignoreLast) outRect.top = space
            if (addSpaceBottom) outRect.bottom = if (addDoubleSpaceBottom) space * 2 else space
        } else {
           outRect.top = space
        }
    }
}
