/*
 * Stores a list of CoachProgrammeAgreement in one Room text column as Gson JSON and reads it back
 * as a list.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.CoachProgrammeAgreement

class CoachProgrammeAgreementsConverter {

    @TypeConverter
    fun toCoachProgrammeAgreement(json: String?): List<CoachProgrammeAgreement> {

        val type = object : TypeToken<List<CoachProgrammeAgreement>>() {}.type
        val coachProgrammeAgreement: List<CoachProgrammeAgreement>? =
            if (json != null) Gson().fromJson<List<CoachProgrammeAgreement>?>(json, type) else null

        // A null column or a stored JSON null both yield an empty list, never null.
        return coachProgrammeAgreement ?: run { emptyList() }
    }

    /**
     * Writing a null list stores the text null.
     */
    @TypeConverter
    fun fromCoachProgrammeAgreement(list: List<CoachProgrammeAgreement>?): String
    = Gson().toJson(list)
}
