/*
 * Builds the navigation directions the MyKama screen uses to reach the profile or coaching
 * programme destination. The profile action carries no arguments. The coaching action keeps its
 * four optional values in a private data class that rebuilds its Bundle each time arguments is
 * read. Callers only ever see NavDirections.
 */
package com.ralrovel.android.ui.myKama

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.CoachProgramme
import java.io.Serializable

class MyKamaFragmentDirections private constructor() {

    private data class ActionMyKamaFragmentToCoachingProgrammeFragment(
        val coachProgramme: CoachProgramme? = null,
        val courseId: String? = null,
        val isFromPush: Boolean = false,
        val navigateToSessions: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionMyKamaFragmentToCoachingProgrammeFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type implementing both goes in as Parcelable.
                // If it implements neither, no coachProgramme key is written.
                if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    putParcelable("coachProgramme", coachProgramme as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    putSerializable("coachProgramme", coachProgramme as Serializable?)
                }
                // A null courseId is still stored, so the key exists with a null value.
                putString("courseId", courseId)
                putBoolean("isFromPush", isFromPush)
                putBoolean("navigateToSessions", navigateToSessions)
            }
    }

    companion object {
        fun actionMyKamaFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMyKamaFragmentToProfileFragment)

        /**
         * With no arguments, this yields a null programme and course and both flags false.
         */
        fun actionMyKamaFragmentToCoachingProgrammeFragment(
            coachProgramme: CoachProgramme? = null,
            courseId: String? = null,
            isFromPush: Boolean = false,
            navigateToSessions: Boolean = false
        ): NavDirections =
            ActionMyKamaFragmentToCoachingProgrammeFragment(
                coachProgramme = coachProgramme,
                courseId = courseId,
                isFromPush = isFromPush,
                navigateToSessions = navigateToSessions
            )
    }
}
