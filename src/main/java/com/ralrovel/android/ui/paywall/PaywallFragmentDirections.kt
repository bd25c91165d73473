/*
 * Builds the navigation action from the paywall screen to the web view screen and puts the url,
 * which may be null, into its argument Bundle under the key "url".
 */
package com.ralrovel.android.ui.paywall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralrovel.android.R

public class PaywallFragmentDirections private constructor() {
  private data class ActionPaywallFragmentToWebViewFragment(
    public val url: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionPaywallFragmentToWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionPaywallFragmentToWebViewFragment(url: String?): NavDirections =
        ActionPaywallFragmentToWebViewFragment(url)
  }
}
