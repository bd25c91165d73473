/*
 * Carries the four navigation arguments of the coaching programme screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The write methods choose
 * Parcelable or Serializable storage for the programme by checking its class at runtime. The read
 * methods fall back to null or false for any key that is absent. Reading a SavedStateHandle also
 * rejects a boolean key that is present but null, while reading a Bundle does not.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralrovel.appservice.datamodel.CoachProgramme
import java.io.Serializable

/**
 * The defaults match what both read methods use for missing keys, so reading an empty Bundle gives
 * an instance equal to CoachingProgrammeFragmentArgs().
 */
data class CoachingProgrammeFragmentArgs(
    val coachProgramme: CoachProgramme? = null,
    val courseId: String? = null,
    val isFromPush: Boolean = false,
    val navigateToSessions: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable. If it implements neither, the coachProgramme key is never written and
        // fromBundle later reads it as null.
        if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
            result.putParcelable("coachProgramme", this.coachProgramme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
            result.putSerializable("coachProgramme", this.coachProgramme as Serializable?)
        }
        result.putString("courseId", this.courseId)
        // Both booleans are written even when false, so the Bundle always holds these keys.
        result.putBoolean("isFromPush", this.isFromPush)
        result.putBoolean("navigateToSessions", this.navigateToSessions)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys and type choice as toBundle, so fromSavedStateHandle can read the
        // result.
        if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
            result.set("coachProgramme", this.coachProgramme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
            result.set("coachProgramme", this.coachProgramme as Serializable?)
        }
        result.set("courseId", this.courseId)
        result.set("isFromPush", this.isFromPush)
        result.set("navigateToSessions", this.navigateToSessions)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoachingProgrammeFragmentArgs {
            // Set before any read so the Bundle can resolve the app's own programme class when it
            // unparcels the stored value.
            bundle.classLoader = CoachingProgrammeFragmentArgs::class.java.classLoader
            val __coachProgramme : CoachProgramme?
            if (bundle.containsKey("coachProgramme")) {
                // The type is checked again on read. A present key with a class that is neither
                // Parcelable nor Serializable throws instead of being cast, and a stored value of
                // another type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java) ||
                		Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __coachProgramme = bundle.get("coachProgramme") as CoachProgramme?
                } else {
                    throw UnsupportedOperationException(CoachProgramme::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coachProgramme = null
            }
            val __courseId : String?
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getString("courseId")
            } else {
                __courseId = null
            }
            val __isFromPush : Boolean
            if (bundle.containsKey("isFromPush")) {
                // Bundle.getBoolean returns false when the stored value is not a boolean, so a
                // mistyped value reads as false rather than failing.
                __isFromPush = bundle.getBoolean("isFromPush")
            } else {
                __isFromPush = false
            }
            val __navigateToSessions : Boolean
            if (bundle.containsKey("navigateToSessions")) {
                __navigateToSessions = bundle.getBoolean("navigateToSessions")
            } else {
                __navigateToSessions = false
            }
            return CoachingProgrammeFragmentArgs(__coachProgramme, __courseId, __isFromPush, __navigateToSessions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachingProgrammeFragmentArgs {
            val __coachProgramme : CoachProgramme?
            if (savedStateHandle.contains("coachProgramme")) {
                if (Parcelable::class.java.isAssignableFrom(CoachProgramme::class.java) ||
                		Serializable::class.java.isAssignableFrom(CoachProgramme::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __coachProgramme = savedStateHandle.get<CoachProgramme?>("coachProgramme")
                } else {
                    throw UnsupportedOperationException(CoachProgramme::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coachProgramme = null
            }
            val __courseId : String?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle.get<String?>("courseId")
            } else {
                __courseId = null
            }
            // Nullable so that the contains check can tell an absent key, which defaults to false,
            // from a key stored with null, which throws.
            val __isFromPush : Boolean?
            if (savedStateHandle.contains("isFromPush")) {
                __isFromPush = savedStateHandle["isFromPush"]
                if (__isFromPush == null) {
                    throw IllegalArgumentException("Argument \"isFromPush\" of type boolean does not support null values")
                }
            } else {
                __isFromPush = false
            }
            val __navigateToSessions : Boolean?
            if (savedStateHandle.contains("navigateToSessions")) {
                __navigateToSessions = savedStateHandle["navigateToSessions"]
                if (__navigateToSessions == null) {
                    throw IllegalArgumentException("Argument \"navigateToSessions\" of type boolean does not support null values")
                }
            } else {
                __navigateToSessions = false
            }
            // Every null path above either threw or assigned false, so both booleans are non-null
            // here.
            return CoachingProgrammeFragmentArgs(__coachProgramme, __courseId, __isFromPush, __navigateToSessions)
        }
    }
}
