/*
 * Room table journey_order_practice: one row per id, with an order number, an optional update time
 * and an Android availability flag.
 */
package com.ralrovel.appservice.db.entity.journey.orderPractice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "journey_order_practice",
)
data class JourneyOrderPracticeEntity(
    @PrimaryKey
    var journeyOrderPracticeId: String,
    var order: Int,
    var updatedAt: Date?,
    var isAvailableOnAndroid: Boolean,
)
