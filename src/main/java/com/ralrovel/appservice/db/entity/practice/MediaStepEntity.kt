/*
 * Room row holding media details for a step; its key is also a foreign key to StepEntity.stepId,
 * so each media step belongs to one step.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.ralrovel.appservice.datamodel.PracticeType

/**
 * A matching StepEntity row must exist before insert, and with no onDelete action set, deleting a
 * step that still has media fails.
 */
@Entity(foreignKeys = [ForeignKey(entity = StepEntity::class, parentColumns = ["stepId"], childColumns = ["mediaStepId"])])
data class MediaStepEntity(
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mediaStepId")
    val mediaStepId: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "type")
    val type: PracticeType,

    @ColumnInfo(name = "streamUrl")
    val streamUrl: String,

    @ColumnInfo(name = "duration")
    val duration: Double?
)
