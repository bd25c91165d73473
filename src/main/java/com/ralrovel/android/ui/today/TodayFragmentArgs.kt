/*
 * Carries the optional courseId and sessionId for the today screen and moves them to and from a
 * Bundle or a SavedStateHandle under matching keys. Writing always stores both keys, even when
 * they are null, and reading treats a missing key the same as a stored null.
 */
package com.ralrovel.android.ui.today

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TodayFragmentArgs(
  val courseId: String? = null,
  val sessionId: String? = null
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): TodayFragmentArgs {
      // Sets the class loader before any read so parcelled values are unpacked with this class's
      // loader.
      bundle.classLoader = TodayFragmentArgs::class.java.classLoader
      val __courseId : String? 
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getString("courseId")
      } else {
        __courseId = null
      }
      var __sessionId : String? 
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
      } else {
        __sessionId = null
      }
      // For example, a bundle holding only courseId "c1" gives TodayFragmentArgs("c1", null).
      return TodayFragmentArgs(__courseId, __sessionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TodayFragmentArgs {
      var __courseId : String? 
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
      } else {
        __courseId = null
      }
      var __sessionId : String? 
      if (savedStateHandle.contains("sessionId")) {
        __sessionId = savedStateHandle["sessionId"]
      } else {
        __sessionId = null
      }
      return TodayFragmentArgs(__courseId, __sessionId)
    }
  }
}
