/*
 * Helpers for building Apollo GraphQL inputs and parsing timestamps. Each toApolloInput overload
 * wraps its receiver with Input.fromNullable. toDate parses a minute-precision date-time text.
 */
package com.ralrovel.appservice.extensions

import com.apollographql.apollo.api.Input
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Any.toApolloInput(): Input<Any> {
    return Input.fromNullable(this)
}

fun String.toApolloInput(): Input<String> {
    return Input.fromNullable(this)
}

fun Int.toApolloInput(): Input<Int> {
    return Input.fromNullable(this)
}

fun Boolean.toApolloInput(): Input<Boolean> {
    return Input.fromNullable(this)
}

fun Any.toDate(): Date? {
    return try {
        // The parse uses the value's toString and the device's default locale. Text after the
        // minutes, such as seconds, does not stop the parse, because parse(String) needs only a
        // leading match.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).parse(this.toString())
    } catch (e: ParseException) {
        // A ParseException is reported to Crashlytics and turned into null. Any other exception
        // propagates.
        Firebase.crashlytics.recordException(Throwable("Troubleshooting: ${e.message}"))
        null
    }
}
