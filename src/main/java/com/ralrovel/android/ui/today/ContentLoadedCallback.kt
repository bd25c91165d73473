/*
 * Success handler for content loading that only restores the content retry counter and does not
 * use the received list.
 */
package com.ralrovel.android.ui.today

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.utils.Constants

internal class ContentLoadedCallback(
    private val viewModel: TodayViewModel
) : (List<ContentModel>) -> Unit {
    override fun invoke(content: List<ContentModel>) {
        viewModel.retriesGetContentCount = Constants.REQUEST_RETRIES_COUNT
    }
}
