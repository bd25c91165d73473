/*
 * Builds the navigation action from the session-completed screen to the media player screen. The
 * holder's constructor and the action class are both private, so the companion factory is the only
 * way to get an action, and callers see it only as NavDirections. Its actionId names the
 * navigation resource. Its arguments getter packs the five values into a Bundle. mediaPlayerModel
 * goes in as either a Parcelable or a Serializable, depending on the interfaces its class
 * implements.
 */
package com.ralrovel.android.ui.coaching.sessioncompleted

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

/**
 * The private constructor keeps this class from being created; it only groups the factory.
 */
class SessionCompletedFragmentDirections private constructor() {
    private data class ActionSessionCompletedFragmentToMediaPlayerFragment(
        val practiceId: String? = null,
        val categoryId: String? = null,
        val mediaPlayerModel: MediaPlayerModel? = null,
        val isFromPush: Boolean = false,
        val isFrom: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionSessionCompletedFragmentToMediaPlayerFragment

        /**
         * Each access builds a new Bundle, so changes made to a returned Bundle are not kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("practiceId", this.practiceId)
                result.putString("categoryId", this.categoryId)
                // The check is on the class, not the instance, so every call takes the same
                // branch. Parcelable wins if both interfaces are implemented, and a null model is
                // still written under the key. If neither interface matches, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as
                            Serializable?)
                }
                result.putBoolean("isFromPush", this.isFromPush)
                result.putString("isFrom", this.isFrom)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default. For example, calling with only practiceId = "p" yields
         * null categoryId and mediaPlayerModel and isFromPush false.
         */
        fun actionSessionCompletedFragmentToMediaPlayerFragment(
            practiceId: String? = null,
            categoryId: String? = null,
            mediaPlayerModel: MediaPlayerModel? = null,
            isFromPush: Boolean = false,
            isFrom: String = ""
        ): NavDirections =
                ActionSessionCompletedFragmentToMediaPlayerFragment(practiceId, categoryId,
                mediaPlayerModel, isFromPush, isFrom)
    }
}
