// Stand-ins for Firebase Auth's result and credential types (firebase-auth): only the members the app reads.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class AuthResult internal constructor(val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)

class GetTokenResult internal constructor(val token: String?, val claims: Map<String, Any>)

class FirebaseAuthUserCollisionException(message: String) : Exception(message)
