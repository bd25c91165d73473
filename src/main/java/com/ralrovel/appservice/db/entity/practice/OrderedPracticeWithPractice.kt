package com.ralrovel.appservice.db.entity.practice

import androidx.room.Embedded
import androidx.room.Relation

/**
 * practices holds each practice whose practiceId equals this row's practiceId, empty when none
 * match.
 */
data class OrderedPracticeWithPractice(
     @Embedded
     val orderedPracticeEntity: OrderedPracticeEntity,

     @Relation(
         parentColumn = "practiceId",
         entityColumn = "practiceId"
     )
     val practices: List<PracticeWithRelations>

)
