/*
 * Parcelable agreement text with an isSelected flag that starts false and can be changed later.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachProgrammeAgreement(
        var id: String,
        var text: String,
        var isSelected: Boolean = false
) : Parcelable
