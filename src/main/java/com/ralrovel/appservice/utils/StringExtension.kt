/*
 * Extensions that wrap strings as Apollo inputs, clean escaped newlines, and convert ISO date-time
 * text between a fixed +01:00 offset and other zones.
 */
package com.ralrovel.appservice.utils

import com.apollographql.apollo.api.Input
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun String.toApolloInput() : Input<String> {
    return Input.fromNullable(this)
}

fun String.beautify() : String{
    return this.replace("\\n", "\n")
}

fun String.toWebContent() : String{
    // Escaped "\n" pairs are removed first so a literal backslash-n is dropped whole; removing
    // backslashes first would leave a stray "n".
    return this.replace("\\n", "").replace("\\","")
}

fun String.replaceNewLine() : String{
    return this.replace("\n", " ")
}
fun String.convertDateTimeStringToUKTimeZone(): String {
    var dateTimeStr: String = "";

    try{ // if the date time format is yyyy-mm-ddThh:mm:ss
         // Seconds-precision text like 2020-05-01T10:00:00 gets ".000+00:00" appended, is read as
         // UTC and comes back as 2020-05-01T11:00:00.000+01:00.
         dateTimeStr = DateTime.parse("$this.000+00:00").withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+1"))).toString()
    }catch (ex: Exception){

        try
        {  // if the date time format is yyyy-mm-ddThh:mm:ss.ms+hh:mm
             dateTimeStr = DateTime.parse(this).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+1"))).toString()
        }catch (ex: Exception){
            // unparseable input yields an empty string
            dateTimeStr = ""
        }
    }

    return dateTimeStr
}

@Throws(ParseException::class)
fun String.convertDateTimeToLocalTime() : String{
    val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    sourceFormat.timeZone = TimeZone.getTimeZone("GMT+1")

    // Example: 2020-01-15T10:00 read at +01:00 is 09:00 UTC, so a device set to UTC gets
    // 2020-01-15T09:00; unparseable text throws ParseException.
    val parsedDate = sourceFormat.parse(this) as Date

    val timeZone = TimeZone.getDefault()

    val destFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm").apply {
        this.timeZone = timeZone
    }

    return destFormat.format(parsedDate)
}

fun String.toDateTime(): DateTime{
    return DateTime.parse(this);
}
