/*
 * Builds the navigation actions that leave the journey screen, through two companion factories.
 * The reset-room action carries no arguments. The media-player action wraps its five values in a
 * private data class. That class's arguments getter packs them into a new Bundle on each read,
 * under the key names the destination reads.
 */
package com.ralrovel.android.ui.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

class JourneyFragmentDirections private constructor() {
  private data class ActionJourneyFragmentToMediaPlayerFragment(
    val practiceId: String? = null,
    val categoryId: String? = null,
    val mediaPlayerModel: MediaPlayerModel? = null,
    val isFromPush: Boolean = false,
    val isFrom: String = ""
  ) : NavDirections {
    /**
     * This resource id is the navigation action that the controller follows when given these
     * directions.
     */
    override val actionId: Int = R.id.actionJourneyFragmentToMediaPlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("practiceId", this.practiceId)
        result.putString("categoryId", this.categoryId)
        // The check tests which interface MediaPlayerModel implements. Parcelable is tried first,
        // so it wins if both apply. If it implements neither, no mediaPlayerModel entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
        }
        result.putBoolean("isFromPush", this.isFromPush)
        // isFrom defaults to an empty string, so this key is always present even when the caller
        // passes nothing.
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  companion object {
    fun actionJourneyFragmentToResetRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionJourneyFragmentToResetRoomFragment)

    fun actionJourneyFragmentToMediaPlayerFragment(
      practiceId: String? = null,
      categoryId: String? = null,
      mediaPlayerModel: MediaPlayerModel? = null,
      isFromPush: Boolean = false,
      isFrom: String = ""
    ): NavDirections = ActionJourneyFragmentToMediaPlayerFragment(practiceId, categoryId,
        mediaPlayerModel, isFromPush, isFrom)
  }
}
