// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth); see GoogleSignIn.kt for how the intent is answered.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task

class GoogleSignInClient internal constructor() {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)

    fun signOut(): Task<Void?> = Task.forResult(null)
}
