package com.ralrovel.appservice.db.entity.practice

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads the ordered practice rows whose tipId equals this tip's tipId.
 */
data class TipsWithPractices(
    @Embedded val tipsEntity: TipsEntity,

    @Relation(
        entity = OrderedPracticeEntity::class,
        parentColumn = "tipId",
        entityColumn = "tipId"
    )
    val orderedPracticeWithPractice: List<OrderedPracticeWithPractice>
)
