/*
 * Links a journey to each of its filter tags, with one row for each pair.
 */
package com.ralrovel.appservice.db.entity.journey

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key stores each journey-tag pair once, and the journeyId index serves lookups by
 * journey.
 */
@Entity(
    tableName = "JourneyWithFilterTagEntity",
    primaryKeys = ["journeyId", "tagId"],
    indices = [Index(value = ["journeyId"])]
)
data class JourneyWithFilterTagEntity constructor(
    val journeyId: String,
    val tagId: String
)
