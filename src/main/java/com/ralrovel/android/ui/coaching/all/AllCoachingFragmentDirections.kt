/*
 * Builds the navigation action from the all-coaching screen to the coaching programme screen,
 * carrying its arguments. The action class is private, so callers get it only as NavDirections
 * through the companion factory. Its arguments property builds a new Bundle on each read, under
 * the keys coachProgramme, courseId, isFromPush and navigateToSessions.
 */
package com.ralrovel.android.ui.coaching.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.CoachProgramme
import java.io.Serializable

class AllCoachingFragmentDirections private constructor() {
  private data class ActionAllCoachingFragmentToCoachingProgrammeFragment(
    public val coachProgramme: CoachProgramme? = null,
    public val courseId: String? = null,
    public val isFromPush: Boolean = false,
    public val navigateToSessions: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionAllCoachingFragmentToCoachingProgrammeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value, so a null coachProgramme is still
        // written under its key. If the class is neither Parcelable nor Serializable, the key is
        // left out.
        if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
          result.putParcelable("coachProgramme", this.coachProgramme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
          result.putSerializable("coachProgramme", this.coachProgramme as Serializable?)
        }
        // A null courseId is stored as a null string, not left out.
        result.putString("courseId", this.courseId)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putBoolean("navigateToSessions", this.navigateToSessions)
        return result
      }
  }

  public companion object {
    public
        /**
         * Any argument left out takes the same default as the action class, so a call with only
         * courseId leaves coachProgramme null and both flags false.
         */
        fun actionAllCoachingFragmentToCoachingProgrammeFragment(coachProgramme: CoachProgramme? =
        null, courseId: String? = null, isFromPush: Boolean = false, navigateToSessions: Boolean =
        false): NavDirections = ActionAllCoachingFragmentToCoachingProgrammeFragment(coachProgramme,
        courseId, isFromPush, navigateToSessions)
  }
}
