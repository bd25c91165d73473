/*
 * Room table journey_practices, holding a practice's text, progress and saved state, go-live time,
 * thumbnail and media content.
 */
package com.ralrovel.appservice.db.entity.journey.practice

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralrovel.appservice.datamodel.AssetModel
import com.ralrovel.appservice.datamodel.MediaStepModel
import java.util.Date
import java.util.UUID

@Entity(
    tableName = "journey_practices",
)
data class JourneyPracticeEntity(
    @PrimaryKey
    var journeyPracticeId: String = UUID.randomUUID().toString(),
    var title: String,
    var about: String,
    var isCompleted: Boolean,
    var isSaved: Boolean,
    var isStarted: Boolean,
    var startedPercentage: Int?,
    var startedMediaStepId: String?,
    var setLiveAt: Date?,
    var parentJourneyTitle: String,
    var thumbnailUrl: String,
    var mediaSteps: List<MediaStepModel>,
    var asset: AssetModel?,
)
