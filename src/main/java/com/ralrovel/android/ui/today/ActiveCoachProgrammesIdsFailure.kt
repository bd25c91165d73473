/*
 * Handles a failed fetch of active coach programme ids by retrying through the view model until
 * its shared counter runs out, then giving up.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal class ActiveCoachProgrammesIdsFailure(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(error: String) {
        // For example, with the counter at 3, the first two failures drop it to 2 and 1 and
        // refetch, and the third drops it to 0 and gives up.
        viewModel.retriesGetActiveCoachProgrammesIdsCount--
        if (viewModel.retriesGetActiveCoachProgrammesIdsCount > 0) {
            viewModel.getActiveCoachProgrammesIds(context)
        } else {
            viewModel.showLoading(false)
            // When retries are exhausted, loading stops and zero active programmes are published.
            viewModel._activeCoachProgrammesCountLiveData.value = 0
        }
    }
}
