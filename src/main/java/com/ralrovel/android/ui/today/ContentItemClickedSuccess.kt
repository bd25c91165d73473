/*
 * After a content item click succeeds, it resets the click retry counter, refreshes the active
 * programme list and advances to the next current data.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.appservice.utils.Constants

internal class ContentItemClickedSuccess(
    private val viewModel: TodayViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.retriesOnContentItemClickedCount = Constants.REQUEST_RETRIES_COUNT
        viewModel.updateActiveCoachProgrammeList()
        viewModel.nextCurrentData(context)
    }
}
