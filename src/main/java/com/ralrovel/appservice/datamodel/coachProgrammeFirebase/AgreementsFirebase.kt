/*
 * Gson model of one agreement entry, an optional id with its text.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class AgreementsFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("text")
    var text: String? = null
)
