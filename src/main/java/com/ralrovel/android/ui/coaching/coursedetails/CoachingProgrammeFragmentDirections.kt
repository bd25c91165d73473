/*
 * Builds the navigation requests that the coaching programme screen can issue, each pairing a
 * destination action ID with a Bundle of that destination's arguments. Callers use only the
 * companion factory functions. These wrap their parameters in private data classes typed as
 * NavDirections, so every argument key is defined in one place. Each arguments getter makes a new
 * Bundle on every read, so changing a returned Bundle doesn't affect later reads. The paywall move
 * carries no arguments and uses the library's ActionOnlyNavDirections.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

/**
 * The private constructor stops the class itself from being instantiated, so only its companion
 * functions are reached.
 */
class CoachingProgrammeFragmentDirections private constructor() {
  private data class ActionCoachingProgrammeFragmentToTodayFragment(
    val courseId: String? = null,
    val sessionId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionCoachingProgrammeFragmentToTodayFragment

    public override val arguments: Bundle
      get() {
        // Both keys are always written, holding null when an ID wasn't given.
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  private data class ActionCoachingProgrammeFragmentToSessionCompletedFragment(
    val courseId: String? = null,
    val sessionId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionCoachingProgrammeFragmentToSessionCompletedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  private data class ActionCoachingProgrammeFragmentToMediaPlayerFragment(
    val practiceId: String? = null,
    val categoryId: String? = null,
    val mediaPlayerModel: MediaPlayerModel? = null,
    val isFromPush: Boolean = false,
    val isFrom: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionCoachingProgrammeFragmentToMediaPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("practiceId", this.practiceId)
        result.putString("categoryId", this.categoryId)
        // The model's class is checked at run time. If it implements Parcelable it goes in as a
        // parcelable; otherwise, if it is Serializable, it goes in as a serializable. If it is
        // neither, the mediaPlayerModel key is left out of the Bundle entirely. A null model is
        // written as null under whichever branch matches.
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as
              Serializable?)
        }
        result.putBoolean("isFromPush", this.isFromPush)
        // isFrom defaults to an empty string and can never be null here.
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  companion object {
    public fun actionCoachingProgrammeFragmentToTodayFragment(courseId: String? = null,
        sessionId: String? = null): NavDirections =
        ActionCoachingProgrammeFragmentToTodayFragment(courseId, sessionId)

    public fun actionCoachingProgrammeFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCoachingProgrammeFragmentToPaywallFragment)

    public fun actionCoachingProgrammeFragmentToSessionCompletedFragment(courseId: String? =
        null, sessionId: String? = null): NavDirections =
        ActionCoachingProgrammeFragmentToSessionCompletedFragment(courseId, sessionId)

    public fun actionCoachingProgrammeFragmentToMediaPlayerFragment(practiceId: String? = null,
        categoryId: String? = null, mediaPlayerModel: MediaPlayerModel? = null, isFromPush: Boolean
        = false, isFrom: String = ""): NavDirections =
        ActionCoachingProgrammeFragmentToMediaPlayerFragment(practiceId, categoryId, mediaPlayerModel,
        isFromPush, isFrom)
  }
}
