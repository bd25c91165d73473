/*
 * Failure handler for loading the current programme with its sessions. Each failure spends one
 * retry, refetching while any remain and otherwise stopping loading and reporting zero active
 * programmes.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal class CoachProgrammeWithSessionsFailure(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.retriesGetCoachProgrammeWithSessionsCount--
        if (viewModel.retriesGetCoachProgrammeWithSessionsCount > 0) {
            viewModel.getCoachProgrammeWithSessions(context)
        } else {
            viewModel.showLoading(false)
            viewModel._activeCoachProgrammesCountLiveData.value = 0
        }
    }
}
