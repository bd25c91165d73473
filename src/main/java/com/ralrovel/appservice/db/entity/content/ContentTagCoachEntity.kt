/*
 * Room join table linking content, tag and coach together, each contentId, tagId and coachId
 * triple stored once.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.room.Entity

@Entity(
    tableName = "content_tag_coach",
    primaryKeys = ["contentId","tagId", "coachId"] // Ensure no duplicate triples
)
data class ContentTagCoachEntity(
    val contentId: String,
    val tagId: String,
    val coachId: String,

    )
