package com.ralrovel.appservice.db.entity.practice

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The step that MediaStepEntity's foreign key points to, by stepId.
 */
@Entity
data class StepEntity(
    @PrimaryKey
    val stepId: String
)
