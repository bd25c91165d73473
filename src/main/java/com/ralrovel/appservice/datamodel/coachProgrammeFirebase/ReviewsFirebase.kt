/*
 * Holds one review as nullable Gson-mapped fields, reading the JSON key reviewer_details into
 * reviewerDetails.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class ReviewsFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("text")
    var text: String? = null,
    @field:SerializedName("reviewer_details")
    var reviewerDetails: String? = null
)
