/*
 * Builds the NavDirections for the three actions that leave the onboarding screen. The today
 * action takes an optional course id and session id, both null by default. The paywall and
 * coaching actions carry only their action id.
 */
package com.ralrovel.android.ui.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralrovel.android.R

public class OnboardingFragmentDirections private constructor() {
  private data class ActionOnboardingFragmentToTodayFragment(
    public val courseId: String? = null,
    public val sessionId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboardingFragment_to_todayFragment

    public override val arguments: Bundle
      get() {
        // Both keys are always written, even when null. A caller that passes nothing still sends
        // two entries whose values are null.
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  public companion object {
    public fun actionOnboardingFragmentToTodayFragment(courseId: String? = null,
        sessionId: String? = null): NavDirections = ActionOnboardingFragmentToTodayFragment(courseId,
        sessionId)

    public fun actionOnboardingFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_paywallFragment)

    public fun actionOnboardingFragmentToCoachingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_coachingFragment)
  }
}
