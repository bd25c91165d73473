package com.ralrovel.appservice.local

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.utils.UseCaseResult

/**
 * Contract for locally cached content and tags. Content is read by tag, with paging, or as the
 * today list, and tags are read by category, id or type. The defaults declared here apply to calls
 * made through this interface: limit and offset are 0, and isOverType and isToday are false.
 */
interface ContentPersistentLocalStorage {
    suspend fun getLocalContentByTag(
        tagId: String?,
        limit: Int = 0,
        offset: Int = 0
    ): UseCaseResult<List<ContentModel?>>

    suspend fun getLocalTodayContent(): UseCaseResult<List<ContentModel?>>
    suspend fun saveTags(tags: List<Tag>, isOverType: Boolean = false)
    suspend fun saveContent(content: List<ContentModel>, isToday: Boolean = false)
    suspend fun saveCoaches(coaches: List<Coach>)

    suspend fun getTagByCategoryId(categoryId: String): UseCaseResult<List<Tag?>>
    suspend fun getTagById(id: String): UseCaseResult<Tag?>
    suspend fun getTagsByType(tagType: TagType): UseCaseResult<List<Tag>>
}
