package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

/**
 * An asset object of which only the url is read; also used for the coach picture and tag icon.
 */
data class CoverImageFirebase(
    @field:SerializedName("url")
    var url: String? = null
)
