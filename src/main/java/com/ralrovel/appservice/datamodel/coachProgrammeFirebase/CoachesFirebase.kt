/*
 * Gson model of a coach, mapping snake_case JSON keys to camelCase fields. The large profile
 * picture reuses CoverImageFirebase for its url, and tags arrive as one string rather than a list.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class CoachesFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("is_active")
    var isActive: Boolean? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("large_profile_picture")
    var largeProfilePictureFirebase: CoverImageFirebase? = null,
    @field:SerializedName("tags")
    var tags: String? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("long_description")
    var longDescription: String? = null
)
