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
     * LIMIT 0 returns no rows, so the defaults give an empty list; pass a positive limit. Without
     * ORDER BY, page order is not fixed.
     */
    @Transaction
    @Query("SELECT * FROM content_table INNER JOIN content_tag_table ON content_table.id = content_tag_table.content_id WHERE content_tag_table.tag_id = :tagId LIMIT :limit OFFSET :offset")
    suspend fun getLocalContentByTag(
        tagId: String,
        limit: Int = 0,
        offset: Int = 0,
    ): List<ContentWithRelations>

    /**
     * Rows with a NULL parent_id are not returned, because NULL NOT IN (...) is never true.
     */
    @Transaction
    @Query("SELECT * FROM tags_table WHERE tags_table.parent_id NOT IN ('cData')")
    suspend fun getTodayContent(
    ): List<ContentWithRelations>

    /**
     * Deletes exactly the rows getTodayContent returns; rows under 'cData' or with a NULL
     * parent_id stay.
     */
    @Transaction
    @Query("DELETE  FROM tags_table WHERE tags_table.parent_id NOT IN ('cData')")
    suspend fun deleteTodayContent(
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTag(tags: List<TagEntity>)

    @Transaction
    @Query("SELECT * FROM tags_table WHERE tags_table.type = :tagType")
    suspend fun getTagsByType(tagType: String): List<TagEntity>?

    @Query("SELECT * FROM tags_table WHERE tags_table.parent_id IN (:id)")
    suspend fun getTagByCategoryId(id: String): List<TagEntity>?

    @Query("SELECT * FROM tags_table WHERE tags_table.id IN (:id)")
    suspend fun getTagById(id: String): TagEntity?
}
