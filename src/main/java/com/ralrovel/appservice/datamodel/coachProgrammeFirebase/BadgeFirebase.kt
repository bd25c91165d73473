/*
 * Gson model of a badge; url stays null when the key is missing.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class BadgeFirebase(
    @field:SerializedName("url")
    var url: String? = null
)
