/*
 * Holds display data for one selectable coach programme row: name, image or placeholder, progress
 * text and bar values, and selection flags.
 */
package com.ralrovel.android.model.coachProgramme

import android.graphics.drawable.Drawable
import android.text.Spanned

data class CoachProgrammesSelectorModel(
    val programmeName: String,
    val url: String?,
    val placeholder: Drawable?,
    val progressText: Spanned,
    val progressMax: Int,
    val progress: Int,
    val isImageCheckVisibility: Boolean,
    val isSelected: Boolean
)
