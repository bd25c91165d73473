/*
 * Room row placing a practice at a position within a tip, keyed by a random UUID unless one is
 * given.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class OrderedPracticeEntity(
    @PrimaryKey
    @NonNull
    var id: String = UUID.randomUUID().toString(),

    var tipId: String,
    var practiceId: String,
    var order: Int
)
