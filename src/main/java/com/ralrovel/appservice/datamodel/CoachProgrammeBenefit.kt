/*
 * Parcelable benefit entry that pairs an id with its display text.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachProgrammeBenefit(
        var id: String,
        var text: String
) : Parcelable
