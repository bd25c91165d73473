/*
 * Wraps an Apollo GraphQL client to read content, tags and questions and to save question answers.
 * Each method builds one query or mutation and awaits it inside a coroutine. It returns
 * ApolloError when the response carries GraphQL errors, Success with mapped data otherwise, and
 * Error when the call throws. Both content methods take the current time from ukDateString, so the
 * server filters against the zone that TimeZoneUtil supplies. The three mappers are created once
 * per instance and reused across calls, and no other state is kept, so calls need no set order.
 */
package com.ralrovel.appservice.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.extensions.toApolloInput
import com.ralrovel.appservice.mappers.ContentMapper
import com.ralrovel.appservice.mappers.QuestionMapper
import com.ralrovel.appservice.mappers.TagMapper
import com.ralrovel.appservice.utils.TimeZoneUtil
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.tasks.coaching.GetGeneralQuestionQuery
import com.ralrovel.tasks.content.GetFilteredContentQuery
import com.ralrovel.tasks.content.GetSexEdTodayContentQuery
import com.ralrovel.tasks.content.GetTagsQuery
import com.ralrovel.tasks.content.GetTagsWithCategoryIdQuery
import com.ralrovel.tasks.question.SaveSelectedQuestionOptionsMutation
import com.ralrovel.tasks.type.Question_answer_insert_input
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ContentRemoteSource(private val apolloClient: ApolloClient) {
    private val contentMapper = ContentMapper()
    private val tagMapper = TagMapper()
    private val questionMapper = QuestionMapper()

    /**
     * "Today" as Date.toString() prints it in GMT+1, the form the server reads. The zone is set on
     * this formatter only, so the JVM-wide default that other threads read stays as it is.
     */
    private fun ukDateString(): String =
        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            .apply { timeZone = TimeZoneUtil.getUKTimeZone() }.format(Date())

    /**
     * limit and offset are always sent as present values, so the defaults send 0 instead of
     * leaving them out. The tag filters are sent only when tagId is non-null.
     */
    suspend fun getContentByTag(tagId: Any? = null, limit: Int = 0, offset: Int = 0): UseCaseResult<List<ContentModel>> {
        return try {
            // The timestamp is built fresh on every call, so repeated calls track the moment each
            // request is made.
            val currentDate: Input<Any?> = Input.fromNullable(ukDateString())
            val tagInput: Input<Any?> = Input.optional(tagId)
            // The same tag value goes into both the tag and the sub-tag filter. A null tagId leaves
            // both absent.
            val subTagInput: Input<Any?> = Input.optional(tagId)
            val apolloResponse = apolloClient.query(
                GetFilteredContentQuery(
                    currentTime = currentDate,
                    tagId = tagInput,
                    sub_tag = subTagInput,
                    limit = Input.fromNullable(limit),
                    offset = Input.fromNullable(offset))
            ).await()
            // Errors are checked before data. Any partial data returned alongside errors is
            // dropped, and only the error list reaches the caller.
            if (apolloResponse.hasErrors())
                UseCaseResult.ApolloError(apolloResponse.errors)
            else {
                // A null data or result becomes an empty list, so a response with no data is still
                // a Success with zero items. Only the todayContentFields fragment of each item is
                // passed to the mapper.
                val content =
                    apolloResponse.data?.result?.map { item ->
                        item.fragments.todayContentFields
                    } ?: emptyList()
                UseCaseResult.Success(contentMapper.map(content))
            }
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

    /**
     * Follows the same path as getContentByTag with no tag or paging filters. The date string goes
     * straight into the query instead of being wrapped in an Input.
     */
    suspend fun getTodayContent(): UseCaseResult<List<ContentModel>> {
        return try {
            val apolloResponse = apolloClient.query(
                GetSexEdTodayContentQuery(ukDateString())
            ).await()
            if (apolloResponse.hasErrors())
                UseCaseResult.ApolloError(apolloResponse.errors)
            else {
                val content =
                    apolloResponse.data?.result?.map { item ->
                        item.fragments.todayContentFields
                    } ?: emptyList()
                UseCaseResult.Success(contentMapper.map(content))
            }
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

    /**
     * Unlike the content methods, a null data or result yields Success(null) rather than an empty
     * list, so callers must handle a null list.
     */
    suspend fun getTags(): UseCaseResult<List<Tag>?> {
        return try {
            val apolloResponse = apolloClient.query(
                GetTagsQuery()
            ).await()
            if (apolloResponse.hasErrors())
                UseCaseResult.ApolloError(apolloResponse.errors)
            else
                UseCaseResult.Success(
                    apolloResponse.data?.result?.map { item ->
                        tagMapper.map(item.fragments.tagFields)
                    }
                )
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

    /**
     * The question type's value is converted with toApolloInput before it is sent. A missing
     * result yields Success(null), as in getTags.
     */
    suspend fun getGeneralQuestions(questionType: QuestionType): UseCaseResult<List<Question>?> {
        return try {
            val apolloResponse = apolloClient.query(
                GetGeneralQuestionQuery(questionType.value.toApolloInput())
            ).await()
            if (apolloResponse.hasErrors())
                UseCaseResult.ApolloError(apolloResponse.errors)
            else
                UseCaseResult.Success(
                    apolloResponse.data?.result?.map { item ->
                        questionMapper.map(item.fragments.questionFields)
                    }
                )
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

    /**
     * Builds one insert row per selected option, each repeating questionId and textAnswer. For
     * example, two option ids with text "x" give two rows that both carry "x". A null or empty
     * selectedOptionIds still sends the mutation, with an empty selections list.
     */
    suspend fun saveSelectedAnswer(questionId: String?, selectedOptionIds: List<String>?, textAnswer: String? = null): UseCaseResult<String> {
        val inputs = mutableListOf<Question_answer_insert_input>()
        selectedOptionIds?.forEach { optionId ->
            inputs.add(Question_answer_insert_input(
                question_id = Input.optional(questionId),
                question_option_id = Input.optional(optionId),
                text_answer = Input.optional(textAnswer)
            ))
        }
        val mutation = SaveSelectedQuestionOptionsMutation(
            selections = inputs
        )
        return try {
            val result = apolloClient.mutate(
                mutation
            ).await()
                if (result.hasErrors())
                    UseCaseResult.ApolloError(result.errors)
                else
                    UseCaseResult.Success(result.data?.insert_question_answer?.returning?.firstOrNull()?.question_id.toString())
        } catch (exception: Exception) {
            // Thrown exceptions are reported as Error with the exception passed on.
            UseCaseResult.Error(exception)
        }
    }

    /**
     * Same flow as getTags, narrowed by categoryId, and also returns Success(null) when the result
     * is missing.
     */
    suspend fun getTagsByCategoryId(categoryId: String): UseCaseResult<List<Tag>?> {
        return try {
            val apolloResponse = apolloClient.query(
                GetTagsWithCategoryIdQuery(categoryId)
            ).await()
            if (apolloResponse.hasErrors())
                UseCaseResult.ApolloError(apolloResponse.errors)
            else
                UseCaseResult.Success(
                    apolloResponse.data?.result?.map { item ->
                        tagMapper.map(item.fragments.tagFields)
                    }
                )
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

}
