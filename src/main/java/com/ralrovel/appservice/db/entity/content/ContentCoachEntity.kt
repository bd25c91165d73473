/*
 * Room join table pairing content with coaches, each contentId and coachId pair stored once.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.room.Entity

@Entity(
    tableName = "content_coach",
    primaryKeys = ["contentId", "coachId"] // Ensure no duplicate pairs
)
data class ContentCoachEntity(
    val contentId: String,
    val coachId: String,

    )
