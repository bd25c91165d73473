/*
 * Applies a loaded programme list by resetting the retry counter, publishing the count, storing
 * the list and marking a selected programme. Without a current course it selects the first
 * programme and loads its sessions, and otherwise it flags the remembered course. With
 * isLocalIsNeeded set, it then requests the same ids again.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.utils.Constants
import kotlin.collections.firstOrNull

internal class CoachProgrammesSuccess(
    private val viewModel: TodayViewModel,
    private val isLocalIsNeeded: Boolean,
    private val context: Context,
    private val ids: List<String>
) : (List<CoachProgramme>?) -> Unit {
    override fun invoke(coachProgrammes: List<CoachProgramme>?) {
        viewModel.retriesGetCoachProgrammesCount = Constants.REQUEST_RETRIES_COUNT
        // A null list publishes 0 and skips every step below.
        viewModel._activeCoachProgrammesCountLiveData.value = coachProgrammes?.count() ?: 0
        coachProgrammes?.let {
            viewModel.coachProgrammeList = it.toMutableList()

            if (viewModel.currentCourseId == null) {
                val firstSelectedProgramme = viewModel.coachProgrammeList.firstOrNull()
                firstSelectedProgramme?.isSelected = true

                // Because the first entry was just flagged, find returns that entry, and an empty
                // list leaves currentCoachProgramme null so that no sessions are loaded.
                viewModel.currentCoachProgramme = viewModel.coachProgrammeList
                    .find { programme -> programme.isSelected }

                viewModel.currentCoachProgramme?.let { programme ->
                    viewModel.currentCourseId = programme.id
                    viewModel.getCoachProgrammeWithSessions(context, true)
                }

            } else {
                // If no programme has the remembered id, nothing gets flagged.
                viewModel.coachProgrammeList.find { programme -> programme.id == viewModel.currentCourseId }?.isSelected =
                    true
            }

            if (isLocalIsNeeded) {
                viewModel.showLoading(it.isEmpty())
                viewModel.getCoachProgrammes(context, ids)
            }
        }
    }
}
