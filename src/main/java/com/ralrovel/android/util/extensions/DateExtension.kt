/*
 * Formats a Date in the default locale, either as 12-hour time with a marker, such as 3:05 PM, or
 * as a two-digit day with the full month name, such as 07 March.
 */
package com.ralrovel.android.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toHoursMinutesString(): String {
    val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun Date.toDayMonthNameString(): String {
    val simpleDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
    return simpleDateFormat.format(this)
}
