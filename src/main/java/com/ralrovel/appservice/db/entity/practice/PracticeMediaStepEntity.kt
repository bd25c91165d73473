/*
 * Join row pairing a practice with a media step, unique per pair.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.room.Entity

@Entity(primaryKeys = ["practiceId", "mediaStepId"])
data class PracticeMediaStepEntity(
    val practiceId: String,
    val mediaStepId: String,
)
