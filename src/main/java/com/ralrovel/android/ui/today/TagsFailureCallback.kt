/*
 * Retries tag loading after a failure until the shared counter reaches zero, then stops without
 * any other effect.
 */
package com.ralrovel.android.ui.today

internal class TagsFailureCallback(
    private val viewModel: TodayViewModel
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.retriesGetTagsCount--
        if (viewModel.retriesGetTagsCount > 0) {
            viewModel.getTags()
        }
    }
}
