/*
 * ViewModel for the sign-in screen. It checks Google Play Services before launching the Google
 * sign-in intent, passes activity results and logout to AuthHandler, and reports state through
 * LiveData that the screen observes. onInit registers an AuthHandler callback that turns each auth
 * result into either a success event or an error message. After login, onUserLoggedIn sets the
 * analytics identity, starts background fetches for config and content, requests the Firebase
 * token and chooses the next screen.
 */
package com.ralrovel.android.ui.authentication

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ralrovel.android.service.KamaFirebaseMessagingService
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.Event
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.GoogleServices
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val authHandler: AuthHandler,
    private val getConfigs: GetConfigUseCase,
    val sharedPrefManager: SharedPrefManager,
    private val getMyKamaContent: GetMyKamaContentUseCase,
    private val mixPanelHandler: MixPanelHandler,
) : BaseViewModel() {

    /**
     * First is non-null only when services are unavailable, and second always carries the result
     * code, so observers can tell both cases apart.
     */
    private val _onGoogleServicesErrorLiveData = MutableLiveData<Pair<GoogleApiAvailability?, Int>>()
    val onGoogleServicesErrorLiveData: LiveData<Pair<GoogleApiAvailability?, Int>>
        get() = _onGoogleServicesErrorLiveData

    private val _onLoadingLiveData = MutableLiveData<Boolean>()
    val onLoadingLiveData: LiveData<Boolean>
        get() = _onLoadingLiveData

    private val _onSuccessAuthLiveData = MutableLiveData<Event<Boolean>>()
    val onSuccessAuthLiveData: LiveData<Event<Boolean>>
        get() = _onSuccessAuthLiveData

    private val _onErrorAuthLiveData = MutableLiveData<String>()
    val onErrorAuthLiveData: LiveData<String>
        get() = _onErrorAuthLiveData

    private val _navigateToMainLiveData = MutableLiveData<Event<Boolean>>()
    val navigateToMainLiveData: LiveData<Event<Boolean>>
        get() = _navigateToMainLiveData

    private val _navigateToOnboardingLiveData = MutableLiveData<Event<Boolean>>()
    val navigateToOnboardingLiveData: LiveData<Event<Boolean>>
        get() = _navigateToOnboardingLiveData

    /**
     * Exposed with its mutable type, which is how onUserLoggedIn sets it through the public
     * property.
     */
    private val _onIncreaseStartedAppCountLiveData = SingleLiveEvent<Boolean>()
    val onIncreaseStartedAppCountLiveData: SingleLiveEvent<Boolean>
        get() = _onIncreaseStartedAppCountLiveData

    fun onInit() {
        // Clears any stale spinner at start; the callback clears it again whenever a result
        // arrives, whether it succeeded or failed.
        handleLoading(false)
        authHandler.init { authResult ->
            handleLoading(false)
            if (authResult.isSuccess) {
                _onSuccessAuthLiveData.value = Event(true)
            } else {
                // A failure with a null or empty message posts nothing, so the screen sees only
                // the loading flag go false.
                if (!authResult.errorMessage.isNullOrEmpty()) {
                    _onErrorAuthLiveData.value = authResult.errorMessage
                }
            }
        }
    }

    fun onGoogleSignInClicked(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        val isServicesAvailable = isGoogleServicesAvailable(context)
        // When services are missing, no intent is launched and loading stays off; only the error
        // LiveData changes.
        if (isServicesAvailable) {
            handleLoading(true)
            resultLauncher.launch(GoogleServices(context).signInIntent())
        }
    }

    private fun isGoogleServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        val isServicesAvailable = resultCode == ConnectionResult.SUCCESS
        // For example, a SUCCESS code (0) posts null paired with 0, while any other code posts the
        // availability instance paired with that code.
        _onGoogleServicesErrorLiveData.value =
            if (isServicesAvailable) null to resultCode else googleApiAvailability to resultCode
        return isServicesAvailable
    }

    fun handleAuthResult(activityResult: ActivityResult) {
        // Work that AuthHandler launches in viewModelScope is cancelled when this ViewModel is
        // cleared.
        authHandler.handleAuth(activityResult, viewModelScope)
    }

    fun handleLogOut() {
        authHandler.handleLogOut(viewModelScope)
    }

    private fun handleLoading(isVisible: Boolean) {
        _onLoadingLiveData.value = isVisible
    }

    fun onUserLoggedIn(context: Context) {
        onIncreaseStartedAppCountLiveData.value = true
        // call on mixpanel onAuthSuccess
        mixPanelHandler.setIdentity(authHandler.user)
        // Both fetches are launched coroutines, so navigation below is posted without waiting for
        // them to finish.
        getConfig()
        getMyKamaContent()
        // Retrieve Firebase registration token
        KamaFirebaseMessagingService.getFirebaseToken(context)

        // navigate to onboard screen or main based on sawOnboarding
        if (authHandler.user?.sawOnboarding == true) {
            // Only an explicit true goes to main; a null user or a null flag falls through to
            // onboarding.
            _navigateToMainLiveData.value = Event(true)
        } else {
            _navigateToOnboardingLiveData.value = Event(true)
        }
    }

    private fun getConfig() = viewModelScope.launch {
        getConfigs(
            onSuccess = { configModel ->
                if (sharedPrefManager.selectedFilterTagId.isNullOrBlank()) {
                    // Fills the tag only when none is stored, so an existing selection is kept. If
                    // the config is null or lacks the key, the value stays null.
                    sharedPrefManager.selectedFilterTagId =
                        configModel?.find { it.key == "all_bodies_tag_id" }?.value
                }
            },
            onError = {},
        )
    }

    private fun getMyKamaContent() {
        viewModelScope.launch {
            // The result is ignored here because both callbacks are empty.
            getMyKamaContent.invoke(
                localIsNeeded = false,
                onSuccess = {},
                onError = {},
            )
        }
    }
}
