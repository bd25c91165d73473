/*
 * Builds the navigation requests for every route out of the Today screen. Each companion factory
 * returns a NavDirections value: routes without data get an ActionOnlyNavDirections holding just
 * the action id, while routes with data get a private data class that keeps its inputs as fields
 * and turns them into a Bundle on each read of arguments. Callers only ever see the NavDirections
 * interface, never the concrete classes.
 */
package com.ralrovel.android.ui.today

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import java.io.Serializable

/**
 * The private constructor means instances are never created; only the companion factories are
 * reachable.
 */
class TodayFragmentDirections private constructor() {
    /**
     * As a data class, two requests with equal categoryId and isFromPush compare equal, and
     * arguments builds a new Bundle on every access, so changing one returned Bundle does not
     * affect the next.
     */
    private data class ActionTodayFragmentToJourneyFragment(
        val categoryId: String? = null,
        val isFromPush: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionTodayFragmentToJourneyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null categoryId is still written under its key, as a null string entry.
                result.putString("categoryId", this.categoryId)
                result.putBoolean("isFromPush", this.isFromPush)
                return result
            }
    }

    /**
     * tagId has no default and is non-null, so this route cannot be built without a tag.
     */
    private data class ActionTodayFragmentToTopicFragment(
        val tagId: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionTodayFragmentToTopicFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tagId", this.tagId)
                return result
            }
    }

    private data class ActionTodayFragmentToCoachingProgrammeFragment(
        val coachProgramme: CoachProgramme? = null,
        val courseId: String? = null,
        val isFromPush: Boolean = false,
        val navigateToSessions: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionTodayFragmentToCoachingProgrammeFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The choice depends on the declared class CoachProgramme, not on the runtime
                // value. If that class is Parcelable it is stored as a parcelable, otherwise as
                // serializable if possible, and if it is neither the key is left out entirely. A
                // null coachProgramme passes through either cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    result.putParcelable("coachProgramme", this.coachProgramme as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    result.putSerializable("coachProgramme", this.coachProgramme as Serializable?)
                }
                // For example, actionTodayFragmentToCoachingProgrammeFragment(courseId = "c1",
                // isFromPush = true) yields courseId "c1", isFromPush true, navigateToSessions
                // false and a null coachProgramme.
                result.putString("courseId", this.courseId)
                result.putBoolean("isFromPush", this.isFromPush)
                result.putBoolean("navigateToSessions", this.navigateToSessions)
                return result
            }
    }

    private data class ActionTodayFragmentToMediaPlayerFragment(
        val practiceId: String? = null,
        val categoryId: String? = null,
        val mediaPlayerModel: MediaPlayerModel? = null,
        val isFromPush: Boolean = false,
        val isFrom: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionTodayFragmentToMediaPlayerFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("practiceId", this.practiceId)
                result.putString("categoryId", this.categoryId)
                // This uses the same class-level Parcelable-then-Serializable choice as above,
                // here applied to MediaPlayerModel.
                if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
                    result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
                }
                result.putBoolean("isFromPush", this.isFromPush)
                // isFrom is non-null, so its default value is always written as given.
                result.putString("isFrom", this.isFrom)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle.
         */
        fun actionTodayFragmentToCoachingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionTodayFragmentToCoachingFragment)

        fun actionTodayFragmentToMyKamaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionTodayFragmentToMyKamaFragment)

        fun actionTodayFragmentToPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionTodayFragmentToPaywallFragment)

        /**
         * These defaults match the data class defaults, so calling with no arguments gives
         * categoryId null and isFromPush false.
         */
        fun actionTodayFragmentToJourneyFragment(
            categoryId: String? = null,
            isFromPush: Boolean = false
        ): NavDirections = ActionTodayFragmentToJourneyFragment(categoryId, isFromPush)

        fun actionTodayFragmentToTopicFragment(tagId: String): NavDirections =
            ActionTodayFragmentToTopicFragment(tagId)

        fun actionTodayFragmentToCoachingProgrammeFragment(
            coachProgramme: CoachProgramme? = null,
            courseId: String? = null,
            isFromPush: Boolean = false,
            navigateToSessions: Boolean = false
        ): NavDirections = ActionTodayFragmentToCoachingProgrammeFragment(coachProgramme,
            courseId, isFromPush, navigateToSessions)

        /**
         * Every parameter has a default, so callers can name only the fields they need. The
         * omitted ones still appear in the Bundle with their default values.
         */
        fun actionTodayFragmentToMediaPlayerFragment(
            practiceId: String? = null,
            categoryId: String? = null,
            mediaPlayerModel: MediaPlayerModel? = null,
            isFromPush: Boolean = false,
            isFrom: String = ""
        ): NavDirections = ActionTodayFragmentToMediaPlayerFragment(practiceId, categoryId,
            mediaPlayerModel, isFromPush, isFrom)
    }
}
