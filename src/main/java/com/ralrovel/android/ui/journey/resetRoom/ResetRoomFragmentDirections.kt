/*
 * Builds the navigation action from the reset-room screen to the media player and packs its
 * arguments into a Bundle keyed by argument name. The outer constructor and the action class are
 * both private, so the companion factory is the only way to get an instance. Callers pass only the
 * arguments they need, and the rest default to null, false or an empty string. A new bundle is
 * built on each read of arguments.
 */
package com.ralrovel.android.ui.journey.resetRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

class ResetRoomFragmentDirections private constructor() {
  private data class ActionResetRoomFragmentToMediaPlayerFragment(
    public val practiceId: String? = null,
    public val categoryId: String? = null,
    public val mediaPlayerModel: MediaPlayerModel? = null,
    public val isFromPush: Boolean = false,
    public val isFrom: String = ""
  ) : NavDirections {
    /**
     * Must match the action id in the navigation graph, or NavController cannot resolve the
     * destination.
     */
    public override val actionId: Int = R.id.actionResetRoomFragmentToMediaPlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("practiceId", this.practiceId)
        bundle.putString("categoryId", this.categoryId)
        // Chooses the Bundle method at run time: Parcelable is checked first, then Serializable;
        // if MediaPlayerModel implements neither, the model is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          bundle.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          bundle.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
        }
        bundle.putBoolean("isFromPush", this.isFromPush)
        bundle.putString("isFrom", this.isFrom)
        return bundle
      }
  }

  public companion object {
    public fun actionResetRoomFragmentToMediaPlayerFragment(
      practiceId: String? = null,
      categoryId: String? = null,
      mediaPlayerModel: MediaPlayerModel? = null,
      isFromPush: Boolean = false,
      isFrom: String = ""
    ): NavDirections = ActionResetRoomFragmentToMediaPlayerFragment(practiceId, categoryId,
        mediaPlayerModel, isFromPush, isFrom)
  }
}
