/*
 * Stand-in for Firebase Auth's FirebaseUser (firebase-auth). Its ID token is an unsigned JWT whose payload holds sub
 * (the uid: "uid-" + the first 16 hex digits of sha256(email)), email, iat, exp (an hour ahead) and the Hasura claims
 * the stand-in server reads.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.security.MessageDigest

class FirebaseUser internal constructor(private val email: String) {

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val claims = idTokenClaims()
        return Task.forResult(GetTokenResult(unsignedJwt(claims), claims))
    }

    internal fun idToken() = unsignedJwt(idTokenClaims())

    private fun idTokenClaims(): Map<String, Any> {
        val uid = "uid-" + MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(16)
        val now = System.currentTimeMillis() / 1000
        return mapOf(
            "sub" to uid,
            "email" to email,
            "iat" to now,
            "exp" to now + 3600,
            "https://hasura.io/jwt/claims" to mapOf(
                "x-hasura-user-id" to uid,
                "x-hasura-default-role" to "user",
                "x-hasura-allowed-roles" to listOf("user")
            )
        )
    }
}
