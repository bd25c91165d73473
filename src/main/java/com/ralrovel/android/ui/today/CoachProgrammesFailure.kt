/*
 * Failure handler for loading programmes by id, which keeps the id list so that a retry requests
 * the same programmes again.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal class CoachProgrammesFailure(
    private val viewModel: TodayViewModel,
    private val context: Context,
    private val ids: List<String>
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.retriesGetCoachProgrammesCount--
        if (viewModel.retriesGetCoachProgrammesCount > 0) {
            // Unlike the other retry handlers, this one shows loading again before each retry.
            viewModel.showLoading(true)
            viewModel.getCoachProgrammes(context, ids)
        } else {
            viewModel.showLoading(false)
            viewModel._activeCoachProgrammesCountLiveData.value = 0
        }
    }
}
