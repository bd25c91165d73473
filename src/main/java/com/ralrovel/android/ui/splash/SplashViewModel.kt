/*
 * Decides at startup which way the splash screen goes and reports it through
 * accountResultLiveData, a SingleLiveEvent. With a Firebase user present, it requests a token when
 * one is required, emitting true on success, or logging out and emitting false on failure. With no
 * user, it logs out and emits false.
 */
package com.ralrovel.android.ui.splash

import androidx.lifecycle.viewModelScope
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import kotlinx.coroutines.launch

class SplashViewModel(
    private val firebaseHandler: FirebaseHandler,
    private val authHandler: AuthHandler,
    private val getUser: GetUserUseCase
) : BaseViewModel() {

    val accountResultLiveData = SingleLiveEvent<Boolean>()

    fun onInit() {
        if (firebaseHandler.isFirebaseUserExists) {
            firebaseHandler.requestTokenIfRequired(
                {
                    // The fetch is launched without being awaited, so true is emitted before the
                    // user data arrives.
                    getUser()
                    accountResultLiveData.setValue(true)
                },
                {
                    authHandler.handleLogOut(viewModelScope)
                    accountResultLiveData.setValue(false)
                }
            )
        } else {
            authHandler.handleLogOut(viewModelScope)
            accountResultLiveData.setValue(false)
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            // Success and error results are ignored here.
            getUser.invoke({ }, { })
        }
    }

}
