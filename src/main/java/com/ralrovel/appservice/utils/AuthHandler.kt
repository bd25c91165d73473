/*
 * Turns a Google Sign-In activity result into a Firebase session, a stored backend token and a
 * loaded or newly created user profile, and reports outcomes through a single callback. Control
 * runs from handleAuth to firebaseAuthWith, then getUser, then createUser when needed, and reports
 * end in handleAuthResult, which invokes the callback stored by init. Because of this, init must
 * run before any result arrives. The user property and SharedPrefManager hold the state built
 * along the way, and handleLogOut clears the local data.
 */
package com.ralrovel.appservice.utils

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrovel.appservice.R
import com.ralrovel.appservice.datamodel.UserData
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.usecase.ClearDBUseCase
import com.ralrovel.appservice.usecase.CreateUserUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles authentication operations, including Google Auth and User management.
 */
class AuthHandler(
    private val context: Context,
    private val sharedPrefManager: SharedPrefManager,
    private val getUser: GetUserUseCase,
    private val createUser: CreateUserUseCase,
    private val clearDB: ClearDBUseCase,
    private val firebaseHandler: FirebaseHandler,
    private val mixPanel: MixPanelHandler
) {
    /**
     * Set by init and read only in handleAuthResult. Reporting a result before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAuthResult: (AuthResult) -> Unit
    private val auth: FirebaseAuth = Firebase.auth
    /**
     * Written only when a profile is fetched or created, and stays null after any failure.
     */
    var user: UserProfile? = null
        private set

    /**
     * Initializes the handler with a callback for authentication results.
     */
    fun init(onAuthResult: (AuthResult) -> Unit) {
        this.onAuthResult = onAuthResult
    }

    /**
     * Parses the result from the Google Sign-In activity.
     */
    fun handleAuth(result: ActivityResult, viewModelScope: CoroutineScope) {
        // Any result code other than RESULT_OK goes to the else branch, which builds its message
        // from the intent extras.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException for a failed sign-in, which is caught below. If
                // the account has no ID token, the let block is skipped and no result is reported
                // at all.
                val account = task.getResult(ApiException::class.java)!!
                account.idToken?.let { token ->
                    val firstName = account.givenName.orEmpty()
                    val lastName = account.familyName.orEmpty()
                    val email = account.email.orEmpty()
                    firebaseAuthWith(token, UserData(email, firstName, lastName), viewModelScope)
                }
            } catch (e: ApiException) {
                handleAuthResult(isSuccess = false, errorMessage = e.localizedMessage ?: "Unknown error")
            }
        } else {
            val extras = result.data?.extras
            // Each extra adds its key and value with no separator between entries, so the 12501
            // check below is a substring search over the whole joined text.
            var message = ""
            extras?.keySet()?.forEach { key ->
                message += "$key ${extras.get(key)}"
            }
            // 12501 marks a cancelled sign-in: only a network error is reported then
            handleAuthResult(isSuccess = false, errorMessage = if (message.contains("12501")) {
                if (message.contains("NETWORK_ERROR")) {
                    context.getString(R.string.no_internet_error_message)
                } else {
                    // A cancelled sign-in without a network error still reports failure, but with
                    // a null message.
                    null
                }
            } else {
                // Any other failure passes on the raw extras text, which is empty when the intent
                // carries no extras.
                message
            })
        }
    }

    /**
     * Signs in to Firebase with the Google ID Token.
     */
    private fun firebaseAuthWith(
        idToken: String,
        userData: UserData,
        viewModelScope: CoroutineScope,
        retriesLeft: Int = 15
    ) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        // Each retry passes down a count one lower than the current call's. With the default of
        // 15, calls receive 15, 14, …, 0, so there can be 16 sign-in attempts about 2 s apart
        // before the error is reported.
        var retriesCount = retriesLeft

        auth.signInWithCredential(credential)
            .addOnCompleteListener { authTask ->
                if (authTask.isSuccessful) {
                    // Firebase authentication successful
                    mixPanel.track(MixPanelHandler.Event.DID_AUTHENTICATE_WITH_GOOGLE)
                    // Treated as an existing user when Firebase gives no additional user info.
                    val isNewUser = authTask.result.additionalUserInfo?.isNewUser ?: false
                    sharedPrefManager.isNewUser = isNewUser
                    val firebaseUser = auth.currentUser
                    // Forcing a refresh fetches a fresh ID token and its claims. Retrying
                    // continues until the token carries the Hasura claims key. If currentUser is
                    // null, nothing is reported.
                    firebaseUser?.getIdToken(true)
                        ?.addOnSuccessListener { result ->
                            if (result.claims.containsKey(HASURA_JWT_CLAIMS_KEY)) {
                                // The token is saved before the profile lookup starts.
                                sharedPrefManager.authToken = result.token.orEmpty()
                                getUser(userData, viewModelScope)
                            } else {
                                if (retriesCount > 0) {
                                    retriesCount--
                                    viewModelScope.launch {
                                        delay(RETRY_DELAY)
                                        // A retry repeats the whole signInWithCredential step, not
                                        // just the token refresh.
                                        firebaseAuthWith(idToken, userData, viewModelScope, retriesCount)
                                    }
                                } else {
                                    // The 15 shown in the message is a fixed number and does not
                                    // follow a different retriesLeft passed in.
                                    handleAuthResult(
                                        isSuccess = false,
                                        errorMessage = context.getString(
                                            R.string.google_auth_error_retries_exceeded,
                                            15
                                        )
                                    )
                                }
                            }
                        }
                        ?.addOnFailureListener { exception ->
                            handleAuthResult(
                                isSuccess = false,
                                errorMessage = context.getString(R.string.google_auth_error_message) + exception.localizedMessage
                            )
                        }
                } else {
                    // Handle exceptions; account collisions are not reported
                    if (authTask.exception !is FirebaseAuthUserCollisionException) {
                        // When the exception is a FirebaseAuthUserCollisionException, no callback
                        // fires, so the caller gets no result.
                        handleAuthResult(
                            isSuccess = false,
                            errorMessage = context.getString(R.string.google_auth_not_successful) + authTask.exception?.message
                        )
                    }
                }
            }
            .addOnFailureListener { exception ->
                handleAuthResult(
                    isSuccess = false,
                    errorMessage = context.getString(R.string.google_auth_failure) + exception.localizedMessage
                )
            }
    }

    /**
     * Fetches the existing user's profile, creating one if none is found.
     */
    private fun getUser(userData: UserData, viewModelScope: CoroutineScope) {
        viewModelScope.launch {
            // A null profile and a failed fetch are handled the same way: both lead to createUser.
            getUser.invoke(
                { fetchedUser ->
                    if (fetchedUser != null) {
                        this@AuthHandler.user = fetchedUser
                        handleAuthResult(isSuccess = true)
                    } else {
                        // No profile found, so create one
                        createUser(userData, viewModelScope)
                    }
                },
                {
                    createUser(userData, viewModelScope)
                }
            )
        }
    }

    /**
     * Creates a new user in the system.
     */
    private fun createUser(userData: UserData, viewModelScope: CoroutineScope) {
        viewModelScope.launch {
            createUser.invoke(userData, {
                // The new profile becomes the current user before success is reported.
                user = it
                handleAuthResult(true)
            }, {
                handleAuthResult(
                    isSuccess = false,
                    errorMessage = context.getString(R.string.google_auth_failure) + it
                )
            })
        }
    }

    /**
     * Notifies the listener with the authentication result.
     */
    private fun handleAuthResult(isSuccess: Boolean = false, errorMessage: String? = null) {
        // Every report goes through here, so the callback sees only the success flag and an
        // optional message.
        onAuthResult.invoke(AuthResult(isSuccess, errorMessage))
    }

    /**
     * Logs out the current user from all providers and clears local data.
     */
    fun handleLogOut(viewModelScope: CoroutineScope) {
        // The database clearing runs in a coroutine that is not awaited. The RevenueCat,
        // preferences and Firebase logouts run right away and may finish before it.
        viewModelScope.launch {
            clearDB.invoke()
        }
        RevenueCatHelper.logout()
        sharedPrefManager.clearSharedPreferences()
        firebaseHandler.logOut(context)
    }

    companion object {
        /**
         * Milliseconds to wait before each retry when the token lacks the Hasura claims.
         */
        const val RETRY_DELAY = 2000L
        /**
         * Claim key whose presence in the refreshed ID token means the token is ready to be stored
         * as the auth token.
         */
        const val HASURA_JWT_CLAIMS_KEY = "https://hasura.io/jwt/claims"
    }
}
