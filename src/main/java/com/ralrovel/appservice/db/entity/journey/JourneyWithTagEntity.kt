/*
 * Join table that ties a journey to its tag. JourneyWithRelations loads it as a single nullable
 * tag.
 */
package com.ralrovel.appservice.db.entity.journey

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Each journey-tag pair is stored once, and the tagId index serves lookups by tag.
 */
@Entity(
    tableName = "JourneyWithTagEntity",
    primaryKeys = ["journeyId", "tagId"],
    indices = [Index(value = ["tagId"])],
    foreignKeys = [
        ForeignKey(
            entity = JourneyEntity::class,
            parentColumns = ["journeyId"],
            childColumns = ["journeyId"],
            //cascade deletion
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Rows are deleted together with their parent journey.
 */
data class JourneyWithTagEntity constructor(
    val journeyId: String,
    val tagId: String
)
