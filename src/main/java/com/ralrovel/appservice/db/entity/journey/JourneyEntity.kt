/*
 * Room row for one journey, keyed by its journeyId string.
 */
package com.ralrovel.appservice.db.entity.journey

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The tag and section link tables reference journeyId, and their rows are deleted along with this
 * journey.
 */
@Entity(tableName = "JourneyEntity")
data class JourneyEntity constructor(
    @PrimaryKey
    var journeyId: String,
    var title: String,
    var description: String?,
    var isLive: Boolean,
    var order: Int?,
    var backgroundId: Int,
    var isSaved: Boolean?,
    var setLiveAt: Date?,
)
