/*
 * Carries the media player screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same five string keys. A missing key falls back to the constructor
 * default: null, false or an empty string. A non-null field that is present but holds null raises
 * IllegalArgumentException. The model is stored as Parcelable or Serializable, depending on which
 * interface MediaPlayerModel's class implements, checked at runtime.
 */
package com.ralrovel.android.ui.mediaplayer

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ralrovel.appservice.datamodel.MediaPlayerModel

import java.io.Serializable

data class MediaPlayerFragmentArgs(
  val practiceId: String? = null,
  val categoryId: String? = null,
  val mediaPlayerModel: MediaPlayerModel? = null,
  val isFromPush: Boolean = false,
  val isFrom: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("practiceId", this.practiceId)
    result.putString("categoryId", this.categoryId)
    // Parcelable is tested first, so a model class implementing both is stored as Parcelable. If
    // it implements neither, the key is not written, and fromBundle then returns a null model.
    if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
      result.putParcelable("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
      result.putSerializable("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
    }
    result.putBoolean("isFromPush", this.isFromPush)
    result.putString("isFrom", this.isFrom)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("practiceId", this.practiceId)
    result.set("categoryId", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
      result.set("mediaPlayerModel", this.mediaPlayerModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
      result.set("mediaPlayerModel", this.mediaPlayerModel as Serializable?)
    }
    result.set("isFromPush", this.isFromPush)
    result.set("isFrom", this.isFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaPlayerFragmentArgs {
      // Lets the bundle resolve the model's class when it is unparcelled.
      bundle.classLoader = MediaPlayerFragmentArgs::class.java.classLoader
      val __practiceId : String?
      if (bundle.containsKey("practiceId")) {
        __practiceId = bundle.getString("practiceId")
      } else {
        __practiceId = null
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __mediaPlayerModel : MediaPlayerModel?
      if (bundle.containsKey("mediaPlayerModel")) {
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          // Bundle.get returns an untyped value, so it is cast back to the model type. A stored
          // null yields a null model.
          __mediaPlayerModel = bundle.get("mediaPlayerModel") as MediaPlayerModel?
        } else {
          // Reached only when the key is present but the model class is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(MediaPlayerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mediaPlayerModel = null
      }
      val __isFromPush : Boolean
      if (bundle.containsKey("isFromPush")) {
        __isFromPush = bundle.getBoolean("isFromPush")
      } else {
        __isFromPush = false
      }
      val __isFrom : String
      if (bundle.containsKey("isFrom")) {
        // Unlike practiceId, a present but null isFrom is rejected, because the field is non-null.
        __isFrom = bundle.getString("isFrom") ?: throw
            IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.")
      } else {
        __isFrom = ""
      }
      return MediaPlayerFragmentArgs(__practiceId, __categoryId, __mediaPlayerModel, __isFromPush,
          __isFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaPlayerFragmentArgs {
      val __practiceId : String?
      if (savedStateHandle.contains("practiceId")) {
        __practiceId = savedStateHandle["practiceId"]
      } else {
        __practiceId = null
      }
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __mediaPlayerModel : MediaPlayerModel?
      if (savedStateHandle.contains("mediaPlayerModel")) {
        if (Parcelable::class.java.isAssignableFrom(MediaPlayerModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaPlayerModel::class.java)) {
          __mediaPlayerModel = savedStateHandle["mediaPlayerModel"]
        } else {
          throw UnsupportedOperationException(MediaPlayerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mediaPlayerModel = null
      }
      // Declared nullable because the handle may hold null under the key. The check below rejects
      // that case before the value reaches the constructor.
      val __isFromPush : Boolean?
      if (savedStateHandle.contains("isFromPush")) {
        __isFromPush = savedStateHandle["isFromPush"]
        if (__isFromPush == null) {
          throw IllegalArgumentException("Argument \"isFromPush\" of type boolean does not support null values")
        }
      } else {
        __isFromPush = false
      }
      val __isFrom : String?
      if (savedStateHandle.contains("isFrom")) {
        __isFrom = savedStateHandle["isFrom"]
        // For example, a handle holding isFrom mapped to null throws here, while a handle with no
        // isFrom key gives "".
        if (__isFrom == null) {
          throw IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        __isFrom = ""
      }
      return MediaPlayerFragmentArgs(__practiceId, __categoryId, __mediaPlayerModel, __isFromPush,
          __isFrom)
    }
  }
}
