/*
 * Stand-in for Google Sign-In (play-services-auth). There is no Google account screen here: the host (a test, or the
 * start run) plays it and answers the Intent that GoogleSignInClient.signInIntent gives (action ACTION_SIGN_IN):
 * - RESULT_OK, String extras "email" (required), "givenName", "familyName". The ID token is made here from them: an
 *   unsigned JWT (iss https://accounts.google.com, email, given_name, family_name) that the Firebase Auth stand-in reads.
 * - RESULT_CANCELED, the extra "googleSignInStatus" holding the status text, as Play services puts it: containing
 *   "12501" for a sign-in the user cancelled, and also "NETWORK_ERROR" for a network failure.
 * getSignedInAccountFromIntent turns a RESULT_OK answer into a completed Task of the account, or of an ApiException
 * (12500) when there is no e-mail.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.unsignedJwt

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra("email")
            ?: return Task.forException(ApiException(12500, "SIGN_IN_FAILED"))
        val givenName = data.getStringExtra("givenName")
        val familyName = data.getStringExtra("familyName")
        val idToken = unsignedJwt(
            mapOf(
                "iss" to "https://accounts.google.com",
                "email" to email,
                "given_name" to givenName,
                "family_name" to familyName
            )
        )
        return Task.forResult(GoogleSignInAccount(email, givenName, familyName, idToken))
    }
}
