/*
 * Room data-access interface for content items and tags. Content rows and their coach, tag and
 * sub-tag link rows are written with REPLACE. Content is read back as ContentWithRelations, either
 * by tag with paging or by the isToday flag. Tags are saved and looked up by type, category or id.
 */
package com.ralrovel.appservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.content.ContentCoachEntity
import com.ralrovel.appservice.db.entity.content.ContentEntity
import com.ralrovel.appservice.db.entity.content.ContentSubTagEntity
import com.ralrovel.appservice.db.entity.content.ContentTagEntity
import com.ralrovel.appservice.db.entity.content.ContentWithRelations

@Dao
interface ContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContent(content: List<ContentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContentWithCoach(content: List<ContentCoachEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContentWithSubTag(content: List<ContentSubTagEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContentWithTagCoach(content: List<ContentTagEntity>)

    /**
     * Pages through content joined to one tag, with LIMIT and OFFSET taken straight from the
     * arguments. With the default limit of 0, SQLite returns no rows; limit 20 and offset 40 gives
     * rows 41 to 60. There is no ORDER BY, so the order within a page is not fixed.
     */
    @Transaction
    @Query("SELECT * FROM content INNER JOIN ContentTagEntity ON content.contentId = ContentTagEntity.contentId WHERE ContentTagEntity.tagId = :tagId LIMIT :limit OFFSET :offset")
    suspend fun getLocalContentByTag(
        tagId: String,
        limit: Int = 0,
        offset: Int = 0,
    ): List<ContentWithRelations>

    /**
     * Only content saved as today's content (isToday) is returned.
     */
    @Transaction
    @Query("SELECT * FROM content WHERE content.isToday = 1")
    suspend fun getTodayContent(
    ): List<ContentWithRelations>

    /**
     * Deletes exactly the rows getTodayContent returns.
     */
    @Transaction
    @Query("DELETE  FROM content WHERE content.isToday = 1")
    suspend fun deleteTodayContent(
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTag(tags: List<TagEntity>)

    /**
     * Returns every tag whose tagType equals the argument; a type with no match yields an empty
     * list.
     */
    @Transaction
    @Query("SELECT * FROM tag WHERE tag.tagType = :tagType")
    suspend fun getTagsByType(tagType: String): List<TagEntity>?

    @Query("SELECT * FROM tag WHERE tag.tagCategoryId IN (:id)")
    suspend fun getTagByCategoryId(id: String): List<TagEntity>?

    @Query("SELECT * FROM tag WHERE tag.tagId IN (:id)")
    suspend fun getTagById(id: String): TagEntity?
}
