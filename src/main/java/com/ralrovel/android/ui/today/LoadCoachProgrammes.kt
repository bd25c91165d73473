/*
 * Starts loading programmes by id, giving the success and failure handlers the same id list so
 * that retries ask for the same programmes.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal suspend fun loadCoachProgrammes(
    viewModel: TodayViewModel,
    context: Context,
    ids: List<String>?,
    isLocalIsNeeded: Boolean
) {
    ids?.let {
        viewModel.getCoachProgrammeByIds(
            it,
            isLocalIsNeeded,
            CoachProgrammesSuccess(
                viewModel, isLocalIsNeeded, context, it
            ),
            { error -> CoachProgrammesFailure(viewModel, context, it)(error.orEmpty()) }
        )
    } ?: run {
        // When there are no ids and no remembered course, the empty state is shown, while an
        // existing course id leaves everything unchanged.
        if (viewModel.currentCourseId.isNullOrEmpty()) {
            viewModel.showEmptyState(context)
        }
    }
}
