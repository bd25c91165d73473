/*
 * Builds today's date as an English month name, a space, the day number and an ordinal suffix read
 * from string resources, for example the month, then 22 and the suffix for 2. Only the last digit
 * picks the suffix, apart from days 11 to 13.
 */
package com.ralrovel.android.util

import android.content.Context
import com.ralrovel.android.R
import java.util.Calendar
import java.util.Locale

open class DateHelper {

    fun getQaTodayDate(context: Context): String {
        val currentDate = Calendar.getInstance()
        // The month name is always in English, whatever the device locale.
        val month = currentDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)?.toString()
        val day = currentDate.get(Calendar.DAY_OF_MONTH)
        val suffix = calculateSuffix(context, day)

        return "$month $day$suffix"
    }

    private fun calculateSuffix(context: Context, originalDay: Int): String {
        // 11th, 12th and 13th take the generic suffix
        val day = if (originalDay.rem(100) in 11..13) 0 else originalDay.rem(10)
        return context.getString(
            when(day) {
                1 -> R.string.day_suffix_1
                2 -> R.string.day_suffix_2
                3 -> R.string.day_suffix_3
                else -> R.string.day_suffix_other
            }
        )
    }

}
