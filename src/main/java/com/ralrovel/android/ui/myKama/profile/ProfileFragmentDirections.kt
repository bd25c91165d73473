/*
 * Builds the NavDirections for the three actions that leave the profile screen. Only the web view
 * action carries an argument; the authentication and paywall actions hold nothing but their action
 * id.
 */
package com.ralrovel.android.ui.myKama.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R

public class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToWebViewFragment(
    public val url: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. A null url is still stored under the "url" key, so
        // the destination finds the key with a null value.
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionProfileFragmentToAuthenticationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_authenticationFragment)

    public fun actionProfileFragmentToWebViewFragment(url: String?): NavDirections =
        ActionProfileFragmentToWebViewFragment(url)

    public fun actionProfileFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_paywallFragment)
  }
}
