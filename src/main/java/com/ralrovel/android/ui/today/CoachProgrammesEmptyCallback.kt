/*
 * Forwards a possibly null programme list to the view model, which builds the completed-course
 * empty state from it.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.appservice.datamodel.CoachProgramme

internal class CoachProgrammesEmptyCallback(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (List<CoachProgramme>?) -> Unit {
    override fun invoke(coachProgramme: List<CoachProgramme>?) {
        viewModel.showEmptyStateModelWithCourseCompleted(context, coachProgramme)
    }
}
