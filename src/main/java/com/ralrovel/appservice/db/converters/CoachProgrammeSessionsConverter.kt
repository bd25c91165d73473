/*
 * Keeps a list of CoachProgrammeSession in one Room text column as Gson JSON and parses it back on
 * read.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.CoachProgrammeSession

class CoachProgrammeSessionsConverter {

    @TypeConverter
    fun toCoachProgrammeSession(json: String?): List<CoachProgrammeSession> {

        // The anonymous TypeToken subclass captures List<CoachProgrammeSession>, so Gson builds
        // session objects, not generic maps.
        val type = object : TypeToken<List<CoachProgrammeSession>>() {}.type
        val coachProgrammeSession: List<CoachProgrammeSession>? =
            if (json != null) Gson().fromJson<List<CoachProgrammeSession>?>(json, type) else null

        // Null becomes an empty list.
        return coachProgrammeSession ?: run { emptyList() }
    }

    @TypeConverter
    fun fromCoachProgrammeSession(list: List<CoachProgrammeSession>?): String =
        Gson().toJson(list)

}
