/*
 * Carries an authentication outcome: a success flag and an optional error message.
 */
package com.ralrovel.appservice.utils

data class AuthResult(
    val isSuccess: Boolean = false,
    val errorMessage: String? = null
)
