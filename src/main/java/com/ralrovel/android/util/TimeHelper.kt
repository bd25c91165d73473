/*
 * Formats a minute count through the duration_format resource as two two-digit fields: the whole
 * quotient and the remainder of dividing by 60. For example, 135.0 gives "02" and "15", and null
 * gives "00" and "00".
 */
package com.ralrovel.android.util

import android.content.Context
import com.ralrovel.android.R

open class TimeHelper {

    fun getDuration(context: Context, duration: Double?) = context.getString(
        R.string.duration_format, addZeroPadding(
            if (duration != null)
                (duration / 60).toInt()
            else
                0
        ), addZeroPadding(
            if (duration != null)
                (duration % 60).toInt()
            else
                0
        )
    )

    private fun addZeroPadding(totalMinutes: Int): Any = if (totalMinutes > 9) totalMinutes else "0$totalMinutes"
}
