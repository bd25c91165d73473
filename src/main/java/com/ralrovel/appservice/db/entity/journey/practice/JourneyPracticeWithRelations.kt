/*
 * Room query result pairing a journey_practices row with its tags, fetched through the
 * JourneyPracticeWithTagEntity junction; an untagged practice gets an empty list.
 */
package com.ralrovel.appservice.db.entity.journey.practice

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.TagEntity

data class JourneyPracticeWithRelations(
    @Embedded val journeyPractice: JourneyPracticeEntity,
    @Relation(
        parentColumn = "journeyPracticeId",
        entityColumn = "tagId",
        associateBy = Junction(JourneyPracticeWithTagEntity::class)
    )
    val tags: List<TagEntity>,
)
