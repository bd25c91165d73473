/*
 * After a failed poll answer, it publishes the same parent adapter position as the success handler
 * and discards the error.
 */
package com.ralrovel.android.ui.today

internal class PollAnsweredFailureCallback(
    private val viewModel: TodayViewModel,
    private val parentAdapterPosition: Int
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.onPollAnsweredLiveData.value =
            parentAdapterPosition
    }
}
