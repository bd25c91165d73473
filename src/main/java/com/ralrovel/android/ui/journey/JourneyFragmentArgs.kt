/*
 * Carries the two arguments of the journey screen, a nullable category id and a push flag, between
 * a typed object and the untyped Bundle or SavedStateHandle forms that Android navigation passes
 * around. Values are written with toBundle or toSavedStateHandle and read back with the matching
 * companion factory. Both pairs use the same key strings, so renaming a key means changing all
 * four methods. A missing key falls back to the constructor default.
 */
package com.ralrovel.android.ui.journey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JourneyFragmentArgs(
  val categoryId: String? = null,
  val isFromPush: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putBoolean("isFromPush", this.isFromPush)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("isFromPush", this.isFromPush)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JourneyFragmentArgs {
      // Setting the class loader first lets any parcelled values in the bundle be rebuilt with
      // this app's classes.
      bundle.setClassLoader(JourneyFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __isFromPush : Boolean
      // If the key is absent, the flag gets false, the same as the constructor default.
      if (bundle.containsKey("isFromPush")) {
        __isFromPush = bundle.getBoolean("isFromPush")
      } else {
        __isFromPush = false
      }
      return JourneyFragmentArgs(__categoryId, __isFromPush)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JourneyFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __isFromPush : Boolean?
      if (savedStateHandle.contains("isFromPush")) {
        __isFromPush = savedStateHandle["isFromPush"]
        // A handle can hold an explicit null under this key. Unlike the Bundle path, that null is
        // rejected here rather than read as false.
        if (__isFromPush == null) {
          throw IllegalArgumentException("Argument \"isFromPush\" of type boolean does not support null values")
        }
      } else {
        __isFromPush = false
      }
      return JourneyFragmentArgs(__categoryId, __isFromPush)
    }
  }
}
