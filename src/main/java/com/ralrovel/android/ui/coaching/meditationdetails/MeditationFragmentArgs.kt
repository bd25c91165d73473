/*
 * Carries the optional Meditation argument for the meditation details screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "meditation". The two writers store the
 * value as Parcelable or Serializable, depending on which interface Meditation implements at
 * runtime. The two companion readers rebuild the args and fall back to null when the key is
 * absent. Writers and readers must use the same key string, or a round trip silently loses the
 * meditation.
 */
package com.ralrovel.android.ui.coaching.meditationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralrovel.appservice.datamodel.Meditation
import java.io.Serializable

data class MeditationFragmentArgs(
  val meditation: Meditation? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Meditation implementing both is stored as Parcelable; if it
    // implements neither, nothing is written and the result stays empty.
    if (Parcelable::class.java.isAssignableFrom(Meditation::class.java)) {
      result.putParcelable("meditation", this.meditation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Meditation::class.java)) {
      result.putSerializable("meditation", this.meditation as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Meditation::class.java)) {
      result.set("meditation", this.meditation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Meditation::class.java)) {
      result.set("meditation", this.meditation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MeditationFragmentArgs {
      // Using this class's loader lets the bundle unmarshal Meditation from the app's own classes.
      bundle.classLoader = MeditationFragmentArgs::class.java.classLoader
      val __meditation : Meditation?
      if (bundle.containsKey("meditation")) {
        // The exception fires only when the key is present and Meditation implements neither
        // interface; a present key holding null still yields null.
        if (Parcelable::class.java.isAssignableFrom(Meditation::class.java) ||
            Serializable::class.java.isAssignableFrom(Meditation::class.java)) {
          __meditation = bundle.get("meditation") as Meditation?
        } else {
          throw UnsupportedOperationException(Meditation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same null as the constructor default.
        __meditation = null
      }
      return MeditationFragmentArgs(__meditation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MeditationFragmentArgs {
      val __meditation : Meditation?
      if (savedStateHandle.contains("meditation")) {
        if (Parcelable::class.java.isAssignableFrom(Meditation::class.java) ||
            Serializable::class.java.isAssignableFrom(Meditation::class.java)) {
          // This reads with an unchecked generic cast, so a stored value of the wrong type
          // surfaces only where the meditation is later used.
          __meditation = savedStateHandle.get<Meditation?>("meditation")
        } else {
          throw UnsupportedOperationException(Meditation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __meditation = null
      }
      return MeditationFragmentArgs(__meditation)
    }
  }
}
