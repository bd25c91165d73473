/*
 * Reports the device zone's current offset in seconds and a fixed +01:00 zone.
 */
package com.ralrovel.appservice.utils

import java.util.Date
import java.util.TimeZone

object TimeZoneUtil {
    fun secondsOffset(): Int{
        val timezone : TimeZone = TimeZone.getDefault()
        // The offset at this instant includes daylight saving; 3600000 ms becomes 3600.
        val offset = timezone.getOffset(Date().time)
        return (offset/1000)
    }

    fun getUKTimeZone(): TimeZone{
        return TimeZone.getTimeZone("GMT+1")
    }
}
