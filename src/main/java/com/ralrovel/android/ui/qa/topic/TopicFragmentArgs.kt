/*
 * Holds the one required tagId argument for the topic screen. It converts that argument to and
 * from a Bundle or a SavedStateHandle under the same "tagId" key. Both read paths throw
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.ralrovel.android.ui.qa.topic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopicFragmentArgs(
    val tagId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("tagId", this.tagId)
        return __result
    }

    /**
     * Writes the same key that fromSavedStateHandle reads, so a round trip gives back an equal
     * instance, because data-class equality compares only tagId.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("tagId", this.tagId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicFragmentArgs {
            // Sets the class loader the bundle uses to unparcel its contents before any value is
            // read from it.
            bundle.classLoader = TopicFragmentArgs::class.java.classLoader
            val __tagId : String?
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getString("tagId")
                // A key that is present but holds null passes containsKey and fails here, so
                // callers get a different message for a null value than for a missing key.
                if (__tagId == null) {
                    throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(__tagId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicFragmentArgs {
            val __tagId : String?
            if (savedStateHandle.contains("tagId")) {
                __tagId = savedStateHandle["tagId"]
                if (__tagId == null) {
                    throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(__tagId)
        }
    }
}
