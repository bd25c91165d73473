/*
 * Decides whether a JWT has expired, and treats a null or empty token as expired.
 */
package com.ralrovel.appservice.utils

import com.auth0.android.jwt.JWT

object JWTHelper {

    fun isTokenExpired(token: String?): Boolean {
        if (token.isNullOrEmpty()) {
            return true
        }
        return JWT(token).isExpired(10) /* extra ten seconds of leeway. */
    }


}
