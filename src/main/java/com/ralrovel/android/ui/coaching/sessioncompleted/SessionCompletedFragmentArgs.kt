/*
 * Carries an optional course id and session id for the session-completed screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "courseId" and "sessionId". Both read
 * paths check for each key before reading it and fall back to null. A missing key and a stored
 * null therefore give the same result, and writing then reading returns an equal data-class value.
 */
package com.ralrovel.android.ui.coaching.sessioncompleted

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SessionCompletedFragmentArgs(
    val courseId: String? = null,
    val sessionId: String? = null
) : NavArgs {
    /**
     * Both keys are written even when their value is null, so a reader finds the key present with
     * a null value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        result.set("sessionId", this.sessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionCompletedFragmentArgs {
            // The bundle's class loader is set before any read, so values are unparcelled with the
            // app's classes.
            bundle.classLoader = SessionCompletedFragmentArgs::class.java.classLoader
            val __courseId : String?
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getString("courseId")
            } else {
                __courseId = null
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
            } else {
                __sessionId = null
            }
            return SessionCompletedFragmentArgs(__courseId, __sessionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionCompletedFragmentArgs {
            // This mirrors fromBundle key for key, so args restored from saved state match those
            // passed in a Bundle.
            val __courseId : String?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
            } else {
                __courseId = null
            }
            val __sessionId : String?
            if (savedStateHandle.contains("sessionId")) {
                __sessionId = savedStateHandle["sessionId"]
            } else {
                __sessionId = null
            }
            return SessionCompletedFragmentArgs(__courseId, __sessionId)
        }
    }
}
