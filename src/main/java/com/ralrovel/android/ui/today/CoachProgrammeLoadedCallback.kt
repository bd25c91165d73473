/*
 * Takes a loaded coach programme and stores it as the view model's current programme, with its
 * sessions sorted by order, then rebuilds the current data. When isLocalIsNeeded is set, it also
 * requests the programme with its sessions again.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.utils.Constants

internal class CoachProgrammeLoadedCallback(
    private val viewModel: TodayViewModel,
    private val context: Context,
    private val isLocalIsNeeded: Boolean
) : (CoachProgramme?) -> Unit {
    override fun invoke(coachProgramme: CoachProgramme?) {
        viewModel.retriesGetCoachProgrammeWithSessionsCount = Constants.REQUEST_RETRIES_COUNT
        viewModel.currentCoachProgramme = coachProgramme
        // A null programme or null sessions make this assignment do nothing, and initCurrentData
        // still runs.
        viewModel.currentCoachProgramme?.sessions =
            viewModel.currentCoachProgramme?.sessions?.sortedWith(
                CoachProgrammeSessionOrderComparator()
            )
        viewModel.initCurrentData(context)
        if (isLocalIsNeeded) {
            viewModel.getCoachProgrammeWithSessions(context)
        }
    }
}
