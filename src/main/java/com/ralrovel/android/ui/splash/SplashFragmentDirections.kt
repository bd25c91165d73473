/*
 * Builds the navigation directions for the three actions that leave the splash screen, through
 * companion factories, since the outer class cannot be instantiated. Only the home-content action
 * carries data, putting courseId and sessionId into a Bundle; the authentication and coaching
 * actions hold just an action id.
 */
package com.ralrovel.android.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToHomeContentFragment(
    val courseId: String? = null,
    val sessionId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionSplashFragmentToHomeContentFragment

    /**
     * A new Bundle is built on each read, and a null id is stored as a null entry, so both keys
     * are always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  companion object {
    fun actionSplashFragmentToHomeContentFragment(courseId: String? = null, sessionId: String? =
        null): NavDirections = ActionSplashFragmentToHomeContentFragment(courseId, sessionId)

    fun actionSplashFragmentToAuthenticationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToAuthenticationFragment)

    fun actionSplashFragmentToCoachingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashFragmentToCoachingFragment)
  }
}
