/*
 * Spaces RecyclerView grid cells so that the gaps between columns and at both outer edges all
 * equal spacing. Every item gets spacing on top, and items in the last spanCount adapter positions
 * get isLastPadding at the bottom when it is nonzero.
 */
package com.ralrovel.android.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val spanCount: Int = 0,
    private val spacing: Int,
    private val isLastPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spanCount 3 and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30. Each inner gap therefore sums to 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = spacing
        if (parent.getChildAdapterPosition(view) >= (parent.adapter?.itemCount?.minus(spanCount) ?: 0) && isLastPadding != 0) {
            outRect.bottom = isLastPadding
        }
    }
}
