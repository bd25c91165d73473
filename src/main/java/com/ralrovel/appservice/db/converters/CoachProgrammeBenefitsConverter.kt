/*
 * Stores a list of CoachProgrammeBenefit in one Room text column as Gson JSON, rebuilding it on
 * read.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.CoachProgrammeBenefit

class CoachProgrammeBenefitsConverter {

    @TypeConverter
    fun toCoachProgrammeBenefit(json: String?): List<CoachProgrammeBenefit> {

        // The anonymous TypeToken subclass keeps the element type that erasure would drop from
        // List.
        val type = object : TypeToken<List<CoachProgrammeBenefit>>() {}.type
        val coachProgrammeBenefit: List<CoachProgrammeBenefit>? =
            if (json != null) Gson().fromJson<List<CoachProgrammeBenefit>?>(json, type) else null

        // Null input yields an empty list, never null.
        return coachProgrammeBenefit ?: run { emptyList() }
    }

    @TypeConverter
    fun fromCoachProgrammeBenefit(list: List<CoachProgrammeBenefit>?): String =
        Gson().toJson(list)
}
