/*
 * Join row pairing a practice with a tag, unique per pair.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.room.Entity

@Entity(primaryKeys = ["practiceId", "tagId"])
data class PracticeTagEntity(
    val practiceId: String,
    val tagId: String
)
