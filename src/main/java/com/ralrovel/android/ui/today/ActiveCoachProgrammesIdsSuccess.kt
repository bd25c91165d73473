/*
 * Once active programme ids arrive, it restores the id retry counter to its full value and passes
 * the ids on to load the programmes themselves.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import com.ralrovel.appservice.utils.Constants

internal class ActiveCoachProgrammesIdsSuccess(
    private val viewModel: TodayViewModel,
    private val context: Context
) : (List<String>) -> Unit {
    override fun invoke(ids: List<String>) {
        viewModel.retriesGetActiveCoachProgrammesIdsCount = Constants.REQUEST_RETRIES_COUNT
        viewModel.getCoachProgrammes(context, ids, true)
    }
}
