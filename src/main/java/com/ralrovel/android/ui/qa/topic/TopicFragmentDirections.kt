/*
 * Builds the navigation request from the topic screen to the media player. The companion factory
 * wraps its five arguments in a private NavDirections value. That value's actionId names the
 * navigation action, and its arguments getter packs the fields into a fresh Bundle on every read.
 * If a caller passes nothing, the IDs are null, there is no model, isFromPush is false and isFrom
 * is empty.
 */
package com.ralrovel.android.ui.qa.topic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

class TopicFragmentDirections private constructor() {
    private data class ActionTopicFragmentToMediaPlayerFragment(
        val practiceId: String? = null,
        val categoryId: String? = null,
        val mediaPlayerModel: MediaPlayerModel? = null,
        val isFromPush: Boolean = false,
        val isFrom: String = ""
    ) : NavDirections {
        /**
         * The destination comes only from this action ID, and the Bundle below carries the data,
         * so the key strings must match what the media player screen reads.
         */
        override val actionId: Int = R.id.actionTopicFragmentToMediaPlayerFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("practiceId", this.practiceId)
                result.putString("categoryId", this.categoryId)
                // The branch is chosen by MediaPlayerModel's class, not by the value, so a null
                // model still writes a null entry. If the class is neither Parcelable nor
                // Serializable, the key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putSerializable("mediaPlayerModel",
                            this.mediaPlayerModel as Serializable?)
                }
                result.putBoolean("isFromPush", this.isFromPush)
                result.putString("isFrom", this.isFrom)
                return result
            }
    }

    companion object {
        fun actionTopicFragmentToMediaPlayerFragment(
            practiceId: String? = null,
            categoryId: String? = null,
            mediaPlayerModel: MediaPlayerModel? = null,
            isFromPush: Boolean = false,
            isFrom: String = ""
        ): NavDirections =
                ActionTopicFragmentToMediaPlayerFragment(practiceId, categoryId, mediaPlayerModel,
                        isFromPush, isFrom)
    }
}
