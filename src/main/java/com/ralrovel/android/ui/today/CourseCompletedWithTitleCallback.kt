package com.ralrovel.android.ui.today

import android.content.Context

internal class CourseCompletedWithTitleCallback(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Builds the completed empty state with the received message. CourseCompletedCallback
        // drops the message.
        viewModel.emptyStateModelLiveData.value = viewModel.getEmptyStateModel(
            context,
            true,
            message
        )
    }
}
