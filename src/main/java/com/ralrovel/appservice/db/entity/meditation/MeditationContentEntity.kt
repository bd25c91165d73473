/*
 * Join table linking meditations to contents, one row per distinct meditation and content pair.
 */
package com.ralrovel.appservice.db.entity.meditation

import androidx.room.Entity

@Entity(
    tableName = "meditations_contents",
    primaryKeys = ["meditationId", "contentId"]
)
data class MeditationContentEntity(
    val meditationId: String,
    val contentId: String
)
