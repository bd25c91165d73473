/*
 * Reads and writes content items, coaches and tags through two DAOs, converting between data
 * models and database entities with the mapper fields. Reads map the rows and wrap the list or
 * item in a UseCaseResult through getResponse. saveContent first writes the content rows, then the
 * coaches, tags and subtags they refer to, and finally join rows that link each content id to
 * those ids. Tags are written by saveTags, which sets each tag's type before mapping it.
 */
package com.ralrovel.appservice.db.persistent

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.dao.ContentDao
import com.ralrovel.appservice.db.entity.content.ContentCoachEntity
import com.ralrovel.appservice.db.entity.content.ContentSubTagEntity
import com.ralrovel.appservice.db.entity.content.ContentTagEntity
import com.ralrovel.appservice.local.ContentPersistentLocalStorage
import com.ralrovel.appservice.mappers.dbmapper.CoachDbMapper
import com.ralrovel.appservice.mappers.dbmapper.ContentDBMapper
import com.ralrovel.appservice.mappers.dbmapper.ContentWithRelationsDBMapper
import com.ralrovel.appservice.mappers.dbmapper.TagDbMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.getResponse

class ContentLocalStorage(
    private val dao: ContentDao,
    private val coachingDao: CoachingDao,
) : ContentPersistentLocalStorage {

    private val tagDbMapper = TagDbMapper()
    private val contentWithRelationsDBMapper = ContentWithRelationsDBMapper()
    private val contentDBMapper = ContentDBMapper()
    private val coachDbMapper = CoachDbMapper()

    override suspend fun getLocalContentByTag(
        tagId: String?,
        limit: Int,
        offset: Int
    ): UseCaseResult<List<ContentModel>> {
        // A null tag id returns an empty successful result without querying the DAO.
        return if (tagId == null) {
            getResponse(emptyList())
        } else {
            getResponse(
                dao.getLocalContentByTag(tagId, limit, offset).map {
                    contentWithRelationsDBMapper.reverse(it)
                })
        }
    }

    override suspend fun getLocalTodayContent(): UseCaseResult<List<ContentModel>> {
        return getResponse(
            dao.getTodayContent().map {
                contentWithRelationsDBMapper.reverse(it)
            }
        )
    }

    override suspend fun saveContent(content: List<ContentModel>, isToday: Boolean) {
        dao.saveContent(content.map { contentModel ->
            contentDBMapper.map(contentModel).apply {
                // The delete runs inside the mapping, so it runs before dao.saveContent inserts
                // the new rows; with an empty list it never runs and old today content stays.
                if (isToday) {
                    dao.deleteTodayContent()
                    this.isToday = true
                }
            }
        })
        // Entries with no coach, tag or subtag are dropped here, so an empty list can reach the
        // save calls.
        content.mapNotNull { it.coach }
            .apply {
                saveCoaches(coaches = this)
            }

        content.mapNotNull { it.tag }
            .apply {
                saveTags(tags = this)
            }

        content.mapNotNull { it.subTag }
            .apply {
                saveTags(tags = this)
            }

        // Each relation that a model has adds one join row; for example, a model with a coach and
        // a tag but no subtag adds two rows.
        val contentCoachEntityList = mutableListOf<ContentCoachEntity>()
        val contentTagEntityList = mutableListOf<ContentTagEntity>()
        val contentSubTagEntityList = mutableListOf<ContentSubTagEntity>()
        content.forEach { model ->
            model.coach?.let {
                contentCoachEntityList.add(ContentCoachEntity(model.contentId, it.id))
            }

            model.tag?.let {
                contentTagEntityList.add(ContentTagEntity(model.contentId, it.id))
            }

            model.subTag?.let {
                contentSubTagEntityList.add(ContentSubTagEntity(model.contentId, it.id))
            }
        }

        // The join rows are saved last, after the coaches and tags they point to have been
        // written.
        dao.saveContentWithCoach(contentCoachEntityList)
        dao.saveContentWithTagCoach(contentTagEntityList)
        dao.saveContentWithSubTag(contentSubTagEntityList)
    }

    override suspend fun saveCoaches(coaches: List<Coach>) {
        coachingDao.saveCoaches(coachDbMapper.map(coaches))
    }

    override suspend fun getTagsByType(tagType: TagType): UseCaseResult<List<Tag>> {
        // A null result from the DAO becomes an empty list.
        return getResponse(dao.getTagsByType(tagType.type).orEmpty().map { tagDbMapper.reverse(it) })
    }

    override suspend fun getTagById(id: String): UseCaseResult<Tag?> {
        // Holds null when no tag has this id.
        return getResponse(dao.getTagById(id)?.let { tagDbMapper.reverse(it) })
    }

    override suspend fun saveTags(tags: List<Tag>, isOverType: Boolean) {
        dao.saveTag(tags.map { tag ->
            tag.apply {
                // This sets tagType on the caller's own Tag objects, so the change stays on them
                // after the call: OVER when isOverType is true, otherwise DEFAULT.
                tagType = if (isOverType) TagType.OVER else TagType.DEFAULT
            }.let { tagDbMapper.map(it) }
        })
    }

    override suspend fun getTagByCategoryId(categoryId: String): UseCaseResult<List<Tag>> {
        // An empty list when no tag belongs to this category.
        return getResponse(dao.getTagByCategoryId(categoryId).orEmpty().map { tagDbMapper.reverse(it) })
    }
}
