/*
 * Builds the navigation action from the meditation screen to the media player screen. The
 * companion factory packs its five arguments into a private NavDirections value, whose arguments
 * getter builds a new Bundle on each access. The receiving screen must read the same key names.
 */
package com.ralrovel.android.ui.coaching.meditationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

class MeditationFragmentDirections private constructor() {
  private data class ActionMeditationFragmentToMediaPlayerFragment(
    public val practiceId: String? = null,
    public val categoryId: String? = null,
    public val mediaPlayerModel: MediaPlayerModel? = null,
    public val isFromPush: Boolean = false,
    public val isFrom: String = "",
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph resource, or navigating with
     * these directions fails.
     */
    public override val actionId: Int = R.id.actionMeditationFragmentToMediaPlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("practiceId", this.practiceId)
        result.putString("categoryId", this.categoryId)
        // mediaPlayerModel goes in as Parcelable when it implements that, otherwise as
        // Serializable; if it implements neither, the key is omitted.
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
        }
        // isFromPush is always written, even when false, and isFrom defaults to an empty string
        // rather than null.
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  public companion object {
    public fun actionMeditationFragmentToMediaPlayerFragment(
      practiceId: String? = null,
      categoryId: String? = null,
      mediaPlayerModel: MediaPlayerModel? = null,
      isFromPush: Boolean = false,
      isFrom: String = "",
    ): NavDirections = ActionMeditationFragmentToMediaPlayerFragment(practiceId, categoryId,
        mediaPlayerModel, isFromPush, isFrom)
  }
}
