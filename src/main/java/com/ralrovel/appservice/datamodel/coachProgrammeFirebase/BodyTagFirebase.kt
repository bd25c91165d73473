/*
 * Gson model of a body tag. Category and icon are nested objects that keep only an id or a url,
 * and every field stays null when its key is missing.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class BodyTagFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("category")
    var categoryFirebase: CategoryFirebase? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("order")
    var order: Int? = null,
    @field:SerializedName("is_live")
    var isLive: Boolean? = null,
    @field:SerializedName("icon")
    var iconFirebase: CoverImageFirebase? = null
)
