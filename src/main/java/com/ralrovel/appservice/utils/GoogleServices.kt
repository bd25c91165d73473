/*
 * Builds a Google sign-in client in init and exposes its sign-in intent and a callback-based
 * sign-out, both of which go through that one client.
 */
package com.ralrovel.appservice.utils

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ralrovel.appservice.R

class GoogleServices(context: Context) {

    private var googleSignInClient: GoogleSignInClient? = null

    init {
        // Configure sign-in to request the user's ID token, email address
        // and a server auth code
        val serverClient = context.getString(R.string.default_web_client_id)
        // The same web client id is used for both the ID token and the server auth code requests,
        // so both are issued for that backend client.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClient)
            .requestServerAuthCode(serverClient)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    // Google Services internal actions
    fun signInIntent() = googleSignInClient?.signInIntent

    /**
     * Exactly one of the two callbacks fires, once sign-out completes; on failure, the message
     * passed to onErrorCall may be null.
     */
    fun signOut(onSuccessCall: () -> Unit, onErrorCall: (String?) -> Unit) {
        googleSignInClient?.signOut()
            ?.addOnCompleteListener {
                if (it.isSuccessful) onSuccessCall()
                else onErrorCall(it.exception?.localizedMessage)
            }
    }


}
