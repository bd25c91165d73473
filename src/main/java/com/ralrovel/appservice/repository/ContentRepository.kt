/*
 * Gives callers one entry point for content, tags and questions, forwarding each call to either
 * the remote source or local storage without merging the two. Fetched lists are persisted by
 * passing them back to a save method, and the local getters read from that same storage.
 */
package com.ralrovel.appservice.repository

import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.local.ContentPersistentLocalStorage
import com.ralrovel.appservice.remote.ContentRemoteSource
import com.ralrovel.appservice.utils.UseCaseResult
import org.koin.core.component.KoinComponent

class ContentRepository(
    private val localStorage: ContentLocalStorage,
    private val remoteSource: ContentRemoteSource

) : KoinComponent {
    /**
     * Defaults are forwarded as they are, so a call with no arguments asks the remote source for a
     * null tag with limit 0 and offset 0; what those values select is decided by the remote
     * source.
     */
    suspend fun getContentByTag(
        tagId: String? = null,
        limit: Int = 0,
        offset: Int = 0
    ): UseCaseResult<List<ContentModel>> = remoteSource.getContentByTag(tagId, limit, offset)

    /**
     * Reaches the one-argument saveContent through a cast, which throws ClassCastException unless
     * the injected storage is a ContentPersistentLocalStorage; saveTodayContent instead calls the
     * two-argument form on the interface with true.
     */
    suspend fun saveContent(content: List<ContentModel>) =
        (localStorage as ContentPersistentLocalStorage).saveContent(content)

    suspend fun getLocalContentByTag(
        tagId: String?,
        limit: Int,
        offset: Int
    ): UseCaseResult<List<ContentModel>> = localStorage.getLocalContentByTag(tagId, limit, offset)

    suspend fun getTodayContent(): UseCaseResult<List<ContentModel>> =
        remoteSource.getTodayContent()

    suspend fun saveTodayContent(content: List<ContentModel>) =
        localStorage.saveContent(content, true)

    suspend fun getLocalTodayContent(): UseCaseResult<List<ContentModel>> =
        localStorage.getLocalTodayContent()

    suspend fun getTags(): UseCaseResult<List<Tag>?> = remoteSource.getTags()

    suspend fun saveTags(tags: List<Tag>, isOverType: Boolean = false) =
        localStorage.saveTags(tags, isOverType)

    suspend fun getLocalTagsByType(tagType: TagType): UseCaseResult<List<Tag>> =
        localStorage.getTagsByType(tagType)

    suspend fun getLocalTagById(id: String): UseCaseResult<Tag?> =
        localStorage.getTagById(id)

    suspend fun getGeneralQuestions(questionType: QuestionType): UseCaseResult<List<Question>?> =
        remoteSource.getGeneralQuestions(questionType)

    /**
     * textAnswer defaults to null, so answers made only of selected options can omit it.
     */
    suspend fun saveSelectedAnswer(
        questionId: String,
        selectedOptionIds: List<String>,
        textAnswer: String? = null
    ): UseCaseResult<String> =
        remoteSource.saveSelectedAnswer(questionId, selectedOptionIds, textAnswer)

    suspend fun getRemoteTagsByCategoryId(categoryId: String): UseCaseResult<List<Tag>?> =
        remoteSource.getTagsByCategoryId(categoryId)

    suspend fun getLocalTagsByCategoryId(categoryId: String): UseCaseResult<List<Tag>> =
        localStorage.getTagByCategoryId(categoryId)

}
