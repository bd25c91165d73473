/*
 * Comparator that sorts content items in ascending order of their order field using compareValues.
 */
package com.ralrovel.android.ui.today

import com.ralrovel.android.model.topic.ContentItem
import kotlin.comparisons.compareValues

internal class ContentItemOrderComparator :
    Comparator<ContentItem> {
    override fun compare(o1: ContentItem, o2: ContentItem) =
        compareValues(o1.order, o2.order)
}
