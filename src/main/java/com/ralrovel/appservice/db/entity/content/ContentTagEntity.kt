/*
 * Room join table linking content to its main tag, each pair stored once.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.room.Entity

@Entity(
    tableName = "content_tag",
    primaryKeys = ["contentId", "tagId"] // Ensure no duplicate pairs
)
data class ContentTagEntity(
    val contentId: String,
    val tagId: String
)
