/*
 * Room query result that loads a meditation together with its optional body and location tags and
 * its contents, found through the meditations_contents join table.
 */
package com.ralrovel.appservice.db.entity.meditation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.content.ContentWithRelations

/**
 * Each tag is matched on tagId, so a null or unmatched id gives null; contents are empty when no
 * join rows exist, and Room fills these relations with extra queries.
 */
data class MeditationWithRelations (
    @Embedded val meditation: MeditationEntity,

    @Relation(
        parentColumn = "bodyTagId",
        entityColumn = "tagId"
    )
    val bodyTag: TagEntity?,

    @Relation(
        parentColumn = "locationTagId",
        entityColumn = "tagId"
    )
    val locationTag: TagEntity?,

    @Relation(
        parentColumn = "meditationId",
        entityColumn = "contentId",
        associateBy = Junction(MeditationContentEntity::class)
    )
    val contents: List<ContentWithRelations>
)
