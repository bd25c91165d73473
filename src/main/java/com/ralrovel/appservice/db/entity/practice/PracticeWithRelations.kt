/*
 * Room query result that embeds one practice row and fills its tags and media steps by following
 * the two join tables on practiceId.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.TagEntity

/**
 * The media-step junction names no columns, so Room reuses practiceId and mediaStepId from the
 * relation.
 */
data class PracticeWithRelations(
    @Embedded val practiceEntity: PracticeEntity,
    @Relation(
        parentColumn = "practiceId",
        entityColumn = "tagId",
        associateBy = Junction(
            value = PracticeTagEntity::class,
            parentColumn = "practiceId",
            entityColumn = "tagId"
        )
    )
    var tags: List<TagEntity>,
    @Relation(
        parentColumn = "practiceId",
        entityColumn = "mediaStepId",
        associateBy = Junction(PracticeMediaStepEntity::class)
    )
    var mediaSteps: List<MediaStepEntity>
)
