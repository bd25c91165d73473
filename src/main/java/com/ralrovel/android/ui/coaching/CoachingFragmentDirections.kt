/*
 * Builds the navigation requests for each destination reachable from the coaching screen. Callers
 * use the companion factory functions, each returning a NavDirections that pairs a fixed action id
 * with its arguments. Actions with arguments use private data classes whose arguments getter
 * builds a new Bundle on every read. Object arguments are stored as Parcelable or Serializable,
 * depending on which interface their class implements, checked at runtime.
 */
package com.ralrovel.android.ui.coaching

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.Meditation
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; only the companion
 * functions are used.
 */
class CoachingFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same four values are equal, so repeated requests for
   * the same destination and arguments compare equal.
   */
  private data class ActionCoachingFragmentToCoachingProgrammeFragment(
    public val coachProgramme: CoachProgramme? = null,
    public val courseId: String? = null,
    public val isFromPush: Boolean = false,
    public val navigateToSessions: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionCoachingFragmentToCoachingProgrammeFragment

    /**
     * The suppressed warning concerns the casts below; each cast runs only in the branch whose
     * runtime check shows the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. If it implements neither, no "coachProgramme" key is written at all. A null
        // value still casts and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
          result.putParcelable("coachProgramme", this.coachProgramme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
          result.putSerializable("coachProgramme", this.coachProgramme as Serializable?)
        }
        // A null courseId is still written, so the key is present with a null value.
        result.putString("courseId", this.courseId)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putBoolean("navigateToSessions", this.navigateToSessions)
        return result
      }
  }

  private data class ActionCoachingFragmentToMeditationFragment(
    public val meditation: Meditation? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionCoachingFragmentToMeditationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same rule applies here. If Meditation is neither Parcelable nor Serializable, the
        // returned Bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(Meditation::class.java)) {
          result.putParcelable("meditation", this.meditation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Meditation::class.java)) {
          result.putSerializable("meditation", this.meditation as Serializable?)
        }
        return result
      }
  }

  private data class ActionCoachingFragmentToMediaPlayerFragment(
    public val practiceId: String? = null,
    public val categoryId: String? = null,
    public val mediaPlayerModel: MediaPlayerModel? = null,
    public val isFromPush: Boolean = false,
    public val isFrom: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionCoachingFragmentToMediaPlayerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("practiceId", this.practiceId)
        result.putString("categoryId", this.categoryId)
        // The key order in the Bundle has no effect; receivers read values by name.
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
        }
        result.putBoolean("isFromPush", this.isFromPush)
        // isFrom defaults to an empty string rather than null, so this key always holds a non-null
        // string.
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  private data class ActionCoachingFragmentToJourneyFragment(
    public val categoryId: String? = null,
    public val isFromPush: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionCoachingFragmentToJourneyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putBoolean("isFromPush", this.isFromPush)
        return result
      }
  }

  /**
   * The factory defaults match the data class defaults, so calling with no arguments gives null
   * ids, false flags and an empty isFrom.
   */
  public companion object {
    public fun actionCoachingFragmentToCoachingProgrammeFragment(
      coachProgramme: CoachProgramme? = null,
      courseId: String? = null,
      isFromPush: Boolean = false,
      navigateToSessions: Boolean = false,
    ): NavDirections = ActionCoachingFragmentToCoachingProgrammeFragment(coachProgramme,
        courseId, isFromPush, navigateToSessions)

    /**
     * Paywall and all-coaching navigation carry no arguments, so only the action id is needed.
     */
    public fun actionCoachingFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCoachingFragmentToPaywallFragment)

    public fun actionCoachingFragmentToMeditationFragment(meditation: Meditation? = null):
        NavDirections = ActionCoachingFragmentToMeditationFragment(meditation)

    public fun actionCoachingFragmentToMediaPlayerFragment(
      practiceId: String? = null,
      categoryId: String? = null,
      mediaPlayerModel: MediaPlayerModel? = null,
      isFromPush: Boolean = false,
      isFrom: String = "",
    ): NavDirections = ActionCoachingFragmentToMediaPlayerFragment(practiceId, categoryId,
        mediaPlayerModel, isFromPush, isFrom)

    public fun actionCoachingFragmentToJourneyFragment(
      categoryId: String? = null,
      isFromPush: Boolean = false,
    ): NavDirections = ActionCoachingFragmentToJourneyFragment(categoryId, isFromPush)

    public fun actionCoachingFragmentToAllCoachingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCoachingFragmentToAllCoachingFragment)
  }
}
