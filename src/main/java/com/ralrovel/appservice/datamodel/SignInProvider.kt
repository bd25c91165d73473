/*
 * Sign-in providers with their string values; only Google exists.
 */
package com.ralrovel.appservice.datamodel

enum class SignInProvider(val value: String) {
    Google("google")
}
