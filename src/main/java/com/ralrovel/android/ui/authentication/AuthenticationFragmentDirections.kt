/*
 * Builds the NavDirections for the four actions leaving the authentication screen, each pairing an
 * action id with its arguments. The two actions with arguments use private data classes whose
 * arguments getter builds a new Bundle on each read. The argument-free ones use
 * ActionOnlyNavDirections, so callers see only the NavDirections returned by the companion's
 * factories.
 */
package com.ralrovel.android.ui.authentication

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R

public class AuthenticationFragmentDirections private constructor() {
  private data class ActionAuthenticationFragmentToWebViewFragment(
    public val url: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAuthenticationFragmentToWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null url is still put under the key "url", so the key is present either way.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionAuthenticationFragmentToTodayFragment(
    public val courseId: String? = null,
    public val sessionId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAuthenticationFragmentToTodayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ids default to null and are put under their keys even when null.
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  public companion object {
    public fun actionAuthenticationFragmentToWebViewFragment(url: String?): NavDirections =
        ActionAuthenticationFragmentToWebViewFragment(url)

    public fun actionAuthenticationFragmentToTodayFragment(courseId: String? = null,
        sessionId: String? = null): NavDirections =
        ActionAuthenticationFragmentToTodayFragment(courseId, sessionId)

    public fun actionAuthenticationFragmentToCoachingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAuthenticationFragmentToCoachingFragment)

    public fun actionAuthenticationFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAuthenticationFragmentToOnboardingFragment)
  }
}
