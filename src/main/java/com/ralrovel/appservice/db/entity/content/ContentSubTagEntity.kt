/*
 * Room join table linking content to its sub-tag, kept apart from the main-tag links in
 * content_tag.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.room.Entity

@Entity(
    tableName = "content_subTag",
    primaryKeys = ["contentId", "tagId"] // Ensure no duplicate pairs
)
data class ContentSubTagEntity(
    val contentId: String,
    val tagId: String,

)
