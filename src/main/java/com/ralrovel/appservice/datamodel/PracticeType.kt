/*
 * Maps practice media type strings to enum values, both for Gson through SerializedName and
 * through getValue, where null or unrecognised strings fall back to UNKNOWN.
 */
package com.ralrovel.appservice.datamodel

import com.google.gson.annotations.SerializedName

enum class PracticeType(val value: String){
    @SerializedName("audio")
    AUDIO("audio"),

    @SerializedName("image")
    IMAGE("image"),

    @SerializedName("video")
    VIDEO("video"),

    @SerializedName("UNKNOWN__")
    UNKNOWN("UNKNOWN__");

    companion object {
        fun getValue(value: String?): PracticeType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
