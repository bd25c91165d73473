/*
 * Gson model of an intro media item with its url, stream_url, type, width, height and a Double
 * duration, plus completed and saved flags. Every field defaults to null, so a missing key stays
 * null.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

data class IntroFirebase(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("url")
    var url: String? = null,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("width")
    var width: Int? = null,
    @field:SerializedName("height")
    var height: Int? = null,
    @field:SerializedName("duration")
    var duration: Double? = null,
    @field:SerializedName("completed")
    var completed: Boolean? = null,
    @field:SerializedName("saved")
    var saved: Boolean? = null,
    @field:SerializedName("stream_url")
    var streamUrl: String? = null
)
