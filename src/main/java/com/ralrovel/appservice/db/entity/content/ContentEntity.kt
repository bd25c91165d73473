/*
 * Room entity for the content table, keyed by contentId, that ContentWithRelations embeds and
 * joins to tags and coaches through the junction tables. Most columns use NOCASE collation, which
 * makes text comparisons and sorting in queries ignore letter case. The list fields cannot be
 * stored as SQLite columns directly, so Room needs type converters for them.
 */
package com.ralrovel.appservice.db.entity.content

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralrovel.appservice.datamodel.ContentMessageModel
import com.ralrovel.appservice.datamodel.ContentQAModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question

/**
 * isToday defaults to false, so callers building a row can leave it out.
 */
@Entity(tableName = "content")
data class ContentEntity(
    @PrimaryKey @NonNull var contentId: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var coachSessionId: String?,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var publishedAt: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var isArchived: Boolean,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var order: Int,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var feedOrder: Int,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var isToday: Boolean = false,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var type: ContentTypeModel,
    var message: List<ContentMessageModel>,
    var qa: List<ContentQAModel>,
    var pollQuestion: List<Question>
)
