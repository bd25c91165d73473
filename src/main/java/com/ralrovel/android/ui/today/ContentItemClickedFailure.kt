/*
 * Retries handling the same clicked content item after a failure until the shared counter drops to
 * zero, and after that nothing more happens.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.android.model.topic.ContentItem

internal class ContentItemClickedFailure(
    private val viewModel: TodayViewModel,
    private val context: Context,
    private val item: ContentItem
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.retriesOnContentItemClickedCount--
        if (viewModel.retriesOnContentItemClickedCount > 0) {
            viewModel.onContentItemClicked(context, item)
        }
    }
}
