/*
 * Room junction table that links order-practice ids to practice ids, and its composite key stores
 * each pair only once.
 */
package com.ralrovel.appservice.db.entity.journey.orderPractice

import androidx.room.Entity

@Entity(
    tableName = "journey_order_practices_with_practices",
    primaryKeys = ["journeyOrderPracticeId", "journeyPracticeId"]
)
data class JourneyOrderPracticeWithPracticeEntity(
    val journeyOrderPracticeId: String,
    val journeyPracticeId: String,
)
