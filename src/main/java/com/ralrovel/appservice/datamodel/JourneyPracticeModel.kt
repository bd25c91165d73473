/*
 * Data class for one practice: its text, completion and progress state, tags, media steps and an
 * optional asset.
 */
package com.ralrovel.appservice.datamodel

import java.util.Date

data class JourneyPracticeModel(
    var id: String,
    var title: String,
    var about: String,
    var isCompleted: Boolean,
    var isSaved: Boolean,
    val isStarted: Boolean,
    val startedPercentage: Int? = 0,
    val startedMediaStepId: String? = "",
    val setLiveAt: Date? = null,
    var parentJourneyTitle: String,
    var thumbnailUrl: String,
    var tags: List<Tag>,
    val mediaSteps: List<MediaStepModel>,
    val asset: AssetModel? = null,
)
