package com.ralrovel.appservice.db.entity.journey

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionEntity
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithRelations

/**
 * Sections are matched through JourneyWithSectionEntity. The tag is null when no
 * JourneyWithTagEntity row exists, and filterTags is empty when there are no filter links.
 */
data class JourneyWithRelations constructor(
    @Embedded
    val journeyEntity: JourneyEntity,
    @Relation(
        parentColumn = "journeyId",
        entityColumn = "tagId",
        associateBy = Junction(JourneyWithTagEntity::class)
    )
    val tag: TagEntity?,
    @Relation(
        parentColumn = "journeyId",
        entityColumn = "tagId",
        associateBy = Junction(JourneyWithFilterTagEntity::class)
    )
    val filterTags: List<TagEntity>,
    @Relation(
        entity = JourneySectionEntity::class,
        parentColumn = "journeyId",
        entityColumn = "journeySectionId",
        associateBy = Junction(JourneyWithSectionEntity::class)
    )
    val journeySections: List<JourneySectionWithRelations>
)
