/*
 * Comparator that puts coach programme sessions in ascending order, which
 * CoachProgrammeLoadedCallback uses to sort a loaded programme's sessions.
 */
package com.ralrovel.android.ui.today

import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import kotlin.comparisons.compareValues

internal class CoachProgrammeSessionOrderComparator :
    Comparator<CoachProgrammeSession> {
    override fun compare(o1: CoachProgrammeSession, o2: CoachProgrammeSession) =
        compareValues(o1.order, o2.order)
}
