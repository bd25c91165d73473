/*
 * Room row for one meditation, keyed by meditationId, whose nullable tag ids
 * MeditationWithRelations resolves into tag rows.
 */
package com.ralrovel.appservice.db.entity.meditation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One column is named order, an SQL keyword, so hand-written queries that use it must quote it.
 */
@Entity(tableName = "meditations")
data class MeditationEntity(
    @PrimaryKey
    @ColumnInfo(name = "meditationId")
    var meditationId: String,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "order")
    var order: Int,

    @ColumnInfo(name = "duration")
    var duration: Int,

    @ColumnInfo(name = "thumbnailUrl")
    var thumbnailUrl: String?,

    @ColumnInfo(name = "isCompleted")
    var isCompleted: Boolean,

    @ColumnInfo(name = "bodyTagId")
    var bodyTagId: String?,

    @ColumnInfo(name = "locationTagId")
    var locationTagId: String?,
)
