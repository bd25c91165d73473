package com.ralrovel.appservice

import com.ralrovel.appservice.utils.SharedPrefManager
import okhttp3.Request

// Adds the stored auth token as a bearer Authorization header to the request.
class AuthorizationHeaderAction(
    private val request: Request.Builder,
    private val sharedPrefManager: SharedPrefManager
) :
    () -> Unit {
    override fun invoke() {
        // addHeader appends rather than replaces, so invoking this twice sends two Authorization
        // headers.
        request.addHeader("Authorization", "Bearer ${sharedPrefManager.authToken}")
    }
}
