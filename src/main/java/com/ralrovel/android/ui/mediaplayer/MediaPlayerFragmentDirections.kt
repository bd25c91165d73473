/*
 * Offers a single argument-free navigation action from the media player to the paywall, reached
 * only through the companion because the constructor is private.
 */
package com.ralrovel.android.ui.mediaplayer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralrovel.android.R

class MediaPlayerFragmentDirections private constructor() {
  companion object {
    fun actionMediaPlayerFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMediaPlayerFragmentToPaywallFragment)
  }
}
