/*
 * Holds one session entry that Gson fills from JSON, mapping snake_case keys onto nullable
 * properties.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class SessionsFirebase(
    @field:SerializedName("estimated_duration_minutes")
    var estimatedDurationMinutes: Int? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("cover_image")
    var coverImageFirebase: CoverImageFirebase? = CoverImageFirebase(),
    @field:SerializedName("is_completed")
    var isCompleted: Boolean? = null,
    @field:SerializedName("order")
    var order: Int? = null
)
