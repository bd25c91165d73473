/*
 * Publishes the answered poll's parent adapter position and ignores the message text.
 */
package com.ralrovel.android.ui.today

internal class PollAnsweredCallback(
    private val viewModel: TodayViewModel,
    private val parentAdapterPosition: Int
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.onPollAnsweredLiveData.value =
            parentAdapterPosition
    }
}
