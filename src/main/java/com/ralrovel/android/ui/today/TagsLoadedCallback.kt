/*
 * Success handler for tags that only restores the tag retry counter and does not use the received
 * tag list.
 */
package com.ralrovel.android.ui.today

import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.utils.Constants

internal class TagsLoadedCallback(
    private val viewModel: TodayViewModel
) : (List<Tag>) -> Unit {
    override fun invoke(content: List<Tag>) {
        viewModel.retriesGetTagsCount = Constants.REQUEST_RETRIES_COUNT
    }
}
