package com.ralrovel.android.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Space goes before every item after the first, so it sits between items.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
