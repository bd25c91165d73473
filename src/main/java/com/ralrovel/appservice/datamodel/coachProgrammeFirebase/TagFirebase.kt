/*
 * Holds one tag entry that Gson fills from JSON; every property is nullable, so absent keys leave
 * their defaults.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

/**
 * The category alone starts as a new CategoryFirebase rather than null.
 */
data class TagFirebase(
    @field:SerializedName("is_live")
    var isLive: Boolean? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("category")
    var categoryFirebase: CategoryFirebase? = CategoryFirebase(),
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("order")
    var order: Int? = null
)
