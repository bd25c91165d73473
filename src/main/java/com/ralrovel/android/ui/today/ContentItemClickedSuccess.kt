package com.ralrovel.android.ui.today

import android.content.Context

internal class ContentItemClickedSuccess(
    private val viewModel: TodayViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Resets the retry budget, then updates the programme list before advancing the current
        // data.
        viewModel.retriesOnContentItemClickedCount = 15
        viewModel.updateActiveCoachProgrammeList()
        viewModel.nextCurrentData(context)
    }
}
