/*
 * Stand-in for Firebase Auth (firebase-auth). signInWithCredential signs in the e-mail found in the Google ID token
 * (see GoogleSignIn.kt); the signed-in e-mail is kept in the app's SharedPreferences, as the real SDK persists its
 * user. isNewUser is true the first time an e-mail signs in within this process.
 */
package com.google.firebase.auth

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.util.Base64

class FirebaseAuth internal constructor() {

    val currentUser: FirebaseUser?
        get() = prefs().getString(KEY_EMAIL, null)?.let { FirebaseUser(it) }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val email = credential.idToken
            ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it.split(".")[1]))) }.getOrNull() }
            ?.optString("email")
        if (email.isNullOrEmpty()) return Task.forException(IllegalArgumentException("The supplied auth credential is malformed"))
        prefs().edit().putString(KEY_EMAIL, email).apply()
        val isNewUser = synchronized(seenEmails) { seenEmails.add(email) }
        return Task.forResult(AuthResult(AdditionalUserInfo(isNewUser)))
    }

    fun signOut() {
        prefs().edit().remove(KEY_EMAIL).apply()
    }

    private fun prefs() = FirebaseApp.context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE)

    internal companion object {
        const val KEY_EMAIL = "email"
        val instance = FirebaseAuth()
        private val seenEmails = mutableSetOf<String>()
    }
}

/** An unsigned JWT (alg none): base64url header and payload, empty signature. */
internal fun unsignedJwt(claims: Map<String, Any?>): String =
    listOf(mapOf("alg" to "none", "typ" to "JWT"), claims).joinToString(".", postfix = ".") {
        Base64.getUrlEncoder().withoutPadding().encodeToString(JSONObject(it).toString().toByteArray())
    }
