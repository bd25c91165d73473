/*
 * Room query result that embeds a journey_order_practice row and resolves its practice through the
 * junction table by matching ids, with that practice's tags loaded as well.
 */
package com.ralrovel.appservice.db.entity.journey.orderPractice

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithRelations

data class JourneyOrderPracticeWithRelations(
    @Embedded val journeyOrderPractice: JourneyOrderPracticeEntity,
    @Relation(
        parentColumn = "journeyOrderPracticeId",
        entityColumn = "journeyPracticeId",
        associateBy = Junction(JourneyOrderPracticeWithPracticeEntity::class)
    )
    val journeyPractice: JourneyPracticeWithRelations?,
)
