/*
 * Room converters that map a Date to its epoch milliseconds and back; null passes through
 * unchanged both ways.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
