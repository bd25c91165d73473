/*
 * Gson model of one benefit entry, an optional id with its text.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class BenefitsFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("text")
    var text: String? = null
)
