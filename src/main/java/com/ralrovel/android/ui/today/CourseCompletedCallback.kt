/*
 * Publishes the completed-course empty state when called, ignoring the received message and
 * passing no badge url.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal class CourseCompletedCallback(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.emptyStateModelLiveData.value = viewModel.getEmptyStateModel(
            context,
            true
        )
    }
}
