// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth).
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount internal constructor(
    val email: String?,
    val givenName: String?,
    val familyName: String?,
    val idToken: String?
)
