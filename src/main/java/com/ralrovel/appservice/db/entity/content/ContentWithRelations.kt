/*
 * Room query result that embeds one content row and resolves its tag, sub-tag and coach through
 * the junction tables. For each relation it matches contentId in the junction table, then loads
 * the entity whose tagId or coachId appears there. tag and subTag both read TagEntity rows but
 * through different tables, so the same tag can fill either one. Each relation is a single
 * nullable object: it is null when no junction row exists and holds only one entity when several
 * match.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity

data class ContentWithRelations(
    @Embedded val content: ContentEntity,

    // Linked Tag via ContentTagEntity
    @Relation(
        parentColumn = "contentId",
        entityColumn = "tagId",
        associateBy = Junction(
            value = ContentTagEntity::class,
            parentColumn = "contentId",
            entityColumn = "tagId"
        )
    )
    val tag: TagEntity?,

    // Linked SubTag via ContentSubTagEntity
    @Relation(
        parentColumn = "contentId",
        entityColumn = "tagId",
        associateBy = Junction(
            value = ContentSubTagEntity::class,
            parentColumn = "contentId",
            entityColumn = "tagId"
        )
    )
    val subTag: TagEntity?,

    // Linked Coach via ContentCoachEntity
    @Relation(
        parentColumn = "contentId",
        entityColumn = "coachId",
        associateBy = Junction(
            value = ContentCoachEntity::class,
            parentColumn = "contentId",
            entityColumn = "coachId"
        )
    )
    val coach: CoachEntity?
)
