/*
 * After a failure, it publishes the default empty state, which is built without the completed
 * flag.
 */
package com.ralrovel.android.ui.today

import android.content.Context

internal class EmptyStateFailureCallback(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.emptyStateModelLiveData.value =
            viewModel.getEmptyStateModel(context)
    }
}
