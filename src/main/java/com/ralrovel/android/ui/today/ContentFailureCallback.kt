/*
 * Retries content loading after a failure while the shared counter stays above zero, then stops
 * silently.
 */
package com.ralrovel.android.ui.today

internal class ContentFailureCallback(
    private val viewModel: TodayViewModel
) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.retriesGetContentCount--
        if (viewModel.retriesGetContentCount > 0) {
            viewModel.getContent()
        }
    }
}
