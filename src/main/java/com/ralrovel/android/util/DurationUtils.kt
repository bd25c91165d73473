/*
 * Converts nullable durations to rounded minutes or seconds, with null counting as zero; 90
 * seconds gives 2.
 */
package com.ralrovel.android.util

import kotlin.math.roundToInt

class DurationUtils {
    fun convertSecondsToMinutes(duration: Double?): Int = ((duration ?: 0.0) / 60).roundToInt()
    fun convertMillisecondsToSeconds(duration: Long?): Int = ((duration?.toDouble() ?: 0.0) / 1000).roundToInt()
}
