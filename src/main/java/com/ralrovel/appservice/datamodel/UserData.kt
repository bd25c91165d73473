/*
 * Mutable holder of email, first and last name, kept from shrinking.
 */
package com.ralrovel.appservice.datamodel

import androidx.annotation.Keep

@Keep
data class UserData(
    var email: String,
    var firstName: String,
    var lastName: String
)
