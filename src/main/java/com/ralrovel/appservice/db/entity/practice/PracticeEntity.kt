/*
 * Room table row for one practice, keyed by practiceId; its tags and media steps are linked
 * through separate join tables.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class PracticeEntity(
    @PrimaryKey
    var practiceId: String,
    var title: String,
    var about: String = "",
    var completed: Boolean,
    var saved: Boolean,
    val started: Boolean,
    val startedPercentage: Int?,
    val setLiveAt: Date?,
    var parentJourneyTitle: String,
    var thumbnailUrl:String,
    val previewImageUrl: String,
)
