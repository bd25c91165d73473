package com.ralrovel.android.ui.today

import android.content.Context

internal class CourseCompletedWithTitleCallback(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(badgeUrl: String) {
        // Builds the completed empty state with the received badge url. CourseCompletedCallback
        // drops it.
        viewModel.emptyStateModelLiveData.value = viewModel.getEmptyStateModel(
            context,
            true,
            badgeUrl
        )
    }
}
