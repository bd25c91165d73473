/*
 * Parcelable review that also implements ListItem, carrying text, reviewer and a star count.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps reviewer to the JSON key reviewer_details, and the constructor defaults stars to 0.
 */
@Parcelize
data class CoachProgrammeReview(
        var id: String,
        var text: String,
        @SerializedName("reviewer_details") var reviewer: String,
        var stars: Int = 0
        ) : Parcelable, ListItem
