/*
 * Join table that maps journeys to their sections. JourneyWithRelations reads it to load each
 * journey's section list.
 */
package com.ralrovel.appservice.db.entity.journey

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The key stops a journey-section pair from being stored twice. The index leads with
 * journeySectionId, which serves lookups by section.
 */
@Entity(
    tableName = "JourneyWithSectionEntity",
    primaryKeys = ["journeyId", "journeySectionId"],
    indices = [Index(value = ["journeySectionId", "journeyId"])],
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
 * Deleting the parent JourneyEntity removes these rows through the cascade.
 */
data class JourneyWithSectionEntity constructor(
    val journeyId: String,
    val journeySectionId: String
)
