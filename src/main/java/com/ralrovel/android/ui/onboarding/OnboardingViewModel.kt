/*
 * Holds the fixed three-page onboarding content and, once onboarding is marked seen, loads the
 * user profile, sets its marketing, notification and onboarding flags, and saves it.
 * handleOnboardingSeen starts the chain: getUserProfile fetches the profile in viewModelScope, and
 * its success callback stores and changes the profile, then hands it to updateUser, which launches
 * a second coroutine to save it.
 */
package com.ralrovel.android.ui.onboarding

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.R
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.appservice.datamodel.OnboardingItem
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val updateUser: UpdateUserUseCase,
    private val getUser: GetUserUseCase,
) : BaseViewModel() {

    private var userProfile: UserProfile? = null

    /**
     * The pages differ in title, icon and coloured title part; only the third page uses the
     * lets-go button text instead of continue.
     */
    private val items = listOf(
        OnboardingItem(
            titleResId = R.string.onboarding_first_title,
            iconResId = R.drawable.ic_onboarding_first,
            buttonTextResId = R.string.onboarding_continue_title,
            skipTextResId = R.string.onboarding_skip_title,
            partialColoredTitleResId = R.string.onboarding_partial_first_title
        ),
        OnboardingItem(
            titleResId = R.string.onboarding_second_title,
            iconResId = R.drawable.ic_onboarding_second,
            buttonTextResId = R.string.onboarding_continue_title,
            skipTextResId = R.string.onboarding_skip_title,
            partialColoredTitleResId = R.string.onboarding_partial_second_title
        ),
        OnboardingItem(
            titleResId = R.string.onboarding_third_title,
            iconResId = R.drawable.ic_onboarding_third,
            buttonTextResId = R.string.onboarding_lets_go_button_title,
            skipTextResId = R.string.onboarding_skip_title,
            partialColoredTitleResId = R.string.onboarding_partial_third_title
        )
    )

    fun getItems() = items

    /**
     * Returns at once; the fetch and the save run later in viewModelScope and are cancelled if the
     * view model is cleared.
     */
    fun handleOnboardingSeen(context: Context) {
        getUserProfile({ userProfile ->
            this.userProfile = userProfile
            this.userProfile?.apply {
                didSelectMarketingPreferences = true
                // Reads the system's current notification setting for this app at the moment the
                // profile arrives.
                pushNotificationsAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
                sawOnboarding = true
            }

            // ::updateUser resolves to the private function taking a UserProfile, not the use-case
            // property of the same name.
            this.userProfile?.let(::updateUser)
        }, {

        })
    }

    private fun updateUser(userProfile: UserProfile) {
        viewModelScope.launch {
            updateUser.invoke(
                userProfile = userProfile,
                onSuccess = {

                },
                onError = {

                }
            )
        }
    }

    private fun getUserProfile(onSuccess: (UserProfile) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            // A null user never reaches onSuccess, so nothing is saved; a null error message is
            // passed on as an empty string.
            getUser.invoke({ it?.let(onSuccess) }, { onError(it.orEmpty()) })
        }
    }
}
