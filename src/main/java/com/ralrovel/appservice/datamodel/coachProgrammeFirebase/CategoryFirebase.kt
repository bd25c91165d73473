/*
 * Gson model of a category reference that keeps only its id.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class CategoryFirebase(
    @field:SerializedName("id")
    var id: String? = null
)
