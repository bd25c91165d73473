/*
 * Wraps Firebase Auth and Cloud Functions calls in callback-style methods, using SharedPrefManager
 * for the auth token, the selected filter tag and the stored programme IDs. A token refresh first
 * checks the stored token. Callable methods send a small parameter map and turn Task success or
 * failure into the given lambdas. Fetched programmes are filtered, mapped, marked complete, saved
 * and passed back.
 */
package com.ralrovel.appservice.utils

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.CoachProgrammeFirebase
import com.ralrovel.appservice.mappers.CoachProgrammeFirebaseMapper
import com.ralrovel.appservice.usecase.SaveCoachProgrammesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseHandler(private val sharedPrefManager: SharedPrefManager) {

    private val coachProgrammeFirebaseMapper = CoachProgrammeFirebaseMapper()
    /**
     * Reads Firebase.auth on every access, so it reflects sign-in or sign-out done elsewhere.
     */
    val isFirebaseUserExists
        get() = Firebase.auth.currentUser != null

    private val auth = Firebase.auth

    // Refreshes the stored auth token only when it has expired
    fun requestTokenIfRequired(
        onSuccess: () -> Unit,
        onError: ((e: Throwable) -> Unit)? = null,
    ) {
        if (JWTHelper.isTokenExpired(sharedPrefManager.authToken)) {
            // Forces a refresh. With a null token neither callback is called.
            if (auth.currentUser == null) onError?.invoke(IllegalStateException("No signed-in user"))
            auth.currentUser?.getIdToken(true)
                ?.addOnSuccessListener { result ->
                    result.token?.let {
                        // Stored before onSuccess so that code run from the callback reads the new
                        // token.
                        sharedPrefManager.authToken = it
                        onSuccess.invoke()
                    }
                }
                ?.addOnFailureListener { onError?.invoke(it) }
        } else {
            onSuccess.invoke()
        }
    }

    fun redeemCode(code: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Sent as {"code": code}; the response is ignored and the failure cause is dropped.
        val map = hashMapOf("code" to code)
        Firebase.functions
            .getHttpsCallable("activateVoucherCode")
            .call(map)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { onError() }
    }

    fun deleteUser(onSuccess: () -> Unit, onError: () -> Unit) {
        Firebase.functions
            .getHttpsCallable("deleteUserRelatedData")
            .call()
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { onError() }
    }

    fun restartCourse(id: String, onSuccess: () -> Unit, onError: () -> Unit) {
        val map = hashMapOf("coachProgrammeId" to id)
        Firebase.functions
            .getHttpsCallable("removeUserProgress")
            .call(map)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { onError() }
    }

    fun getFilteredProgramme(
        viewModelScope: CoroutineScope,
        saveCoachProgrammes: SaveCoachProgrammesUseCase,
        onSuccess: (List<CoachProgramme>) -> Unit,
        onError: () -> Unit
    ) {
        // Sends the filter tag ID saved in preferences as tagId.
        val map = hashMapOf("tagId" to sharedPrefManager.selectedFilterTagId)

        Firebase.functions
            .getHttpsCallable("getFilteredProgrammeCallable")
            .call(map)
            .addOnSuccessListener { result ->
                val coachProgrammes = Gson()
                    .fromJson<List<CoachProgrammeFirebase>>(
                        Gson().toJson(result.data),
                        object : TypeToken<List<CoachProgrammeFirebase>>() {}.type
                    )
                    .filter { it.availableOnAndroid == true }
                    .let { coachProgrammeFirebaseMapper.map(it) }

                coachProgrammes.forEach { coachProgramme ->
                    val completed = coachProgramme.sessions?.all { it.completed } ?: false
                    coachProgramme.isCompleted = completed && !coachProgramme.sessions.isNullOrEmpty()
                }

                // Saving runs asynchronously in the caller's scope, so onSuccess can fire before
                // it finishes; the ID list is written to preferences right away.
                viewModelScope.launch { saveCoachProgrammes(coachProgrammes) }
                sharedPrefManager.saveCoachProgrammesIdsByTag(coachProgrammes.map { it.id })

                onSuccess.invoke(coachProgrammes)
            }
            .addOnFailureListener { onError() }
    }

    fun logOut(context: Context) {
        Firebase.auth.signOut()
        GoogleSignIn
            .getClient(
                context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            )
            .signOut()
    }
}
