/*
 * Shortcuts for attaching an adapter together with a vertical-list, horizontal-list or grid layout
 * manager, plus animated scrolling to a position with a chosen snap alignment. The setup functions
 * replace any layout manager already set, and smoothSnapToPosition needs one to be present.
 */
package com.ralrovel.android.util.extensions

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setup(context: Context, adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
    layoutManager = LinearLayoutManager(context)
}

fun RecyclerView.setupHorizontal(context: Context, adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.setupWithGridLayout(context: Context, adapter: RecyclerView.Adapter<*>, spanCount: Int) {
    this.adapter = adapter
    // spanCount is passed through unchanged; GridLayoutManager throws IllegalArgumentException for
    // values below 1.
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Both axes use the same snap mode, so the target item is aligned by the same rule whatever
    // the layout manager's orientation; SNAP_TO_START puts the item's leading edge at the start of
    // the list.
    val smoothScroller = object: LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager set, the call is skipped and no scroll happens.
    layoutManager?.startSmoothScroll(smoothScroller)
}
