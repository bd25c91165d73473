/*
 * Converts a list of CoachProgrammeReview to Gson JSON for one Room column and back.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.CoachProgrammeReview

class CoachProgrammeReviewsConverter {

    @TypeConverter
    fun toCoachProgrammeReview(json: String?): List<CoachProgrammeReview> {

        val type = object : TypeToken<List<CoachProgrammeReview>>() {}.type
        val coachProgrammeReview: List<CoachProgrammeReview>? =
            if (json != null) Gson().fromJson<List<CoachProgrammeReview>?>(json, type) else null

        // A null column, or the stored text null from a null list, both return an empty list.
        return coachProgrammeReview ?: run { emptyList() }
    }

    /**
     * An empty list is written as [] and reads back empty.
     */
    @TypeConverter
    fun fromCoachProgrammeReview(list: List<CoachProgrammeReview>?): String =
        Gson().toJson(list)
}
