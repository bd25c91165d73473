/*
 * Holds one question-and-answer content item with its media and practice details, and can be
 * passed between Android components.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be parcelable.
 */
@Parcelize
data class ContentQAModel(
    var id: String,
    var questionText: String,
    var answerText: String,
    var isStyled: Boolean,
    var link: String?,
    var type: ContentItemType,
    var practiceType: PracticeType,
    var duration: Double?,
    var thumbnailImage: String?,
    var title: String?,
    var linkContentId: String?
) : Parcelable
