/*
 * Fetches journey content and room lists, and sets or clears bookmarks on journey categories and
 * practices, through GraphQL operations sent with the injected Apollo client. Every method builds
 * an operation, awaits it, and turns the outcome into one of three UseCaseResult branches.
 * ApolloError is returned when the response carries GraphQL errors, Error when the call throws,
 * and Success otherwise. The two query methods convert results into datamodel types through the
 * mapper fields, while the four mutation methods hand back the raw response.
 */
package com.ralrovel.appservice.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.datamodel.RoomModel
import com.ralrovel.appservice.mappers.JourneyMapper
import com.ralrovel.appservice.mappers.RoomMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.tasks.journey.BookmarkCategoryMutation
import com.ralrovel.tasks.journey.BookmarkPracticeMutation
import com.ralrovel.tasks.journey.CancelBookmarkCategoryMutation
import com.ralrovel.tasks.journey.CancelBookmarkPracticeMutation
import com.ralrovel.tasks.journey.GetJourneyContentQuery
import com.ralrovel.tasks.journey.GetKamaRoomQuery

class JourneyRemoteSource(
    private val apolloClient: ApolloClient
) {
    /**
     * Both mappers are created once per source and reused on every call. JourneyMapper converts
     * the journeyCategoryFields fragment, and RoomMapper converts each room element.
     */
    private val journeyMapper = JourneyMapper()
    private val roomMapper = RoomMapper()

    suspend fun getJourneyContent(
        id: String
    ): UseCaseResult<List<JourneyModel>> {
        try {
            val query = GetJourneyContentQuery(id)
            // await() suspends until Apollo delivers a response. Transport or parsing failures
            // surface as exceptions for the catch below, while server-side GraphQL errors arrive
            // inside the response and are checked next.
            val response = apolloClient.query(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                UseCaseResult.Success(
                    data = response.data?.result
                        ?.map {
                            journeyMapper.map(
                                from = it.fragments.journeyCategoryFields
                            )
                        } ?: emptyList()
                )
            }
        } catch (e: Exception) {
            // Any Exception thrown while building, sending or awaiting the query is returned
            // rather than rethrown, so callers receive a UseCaseResult in every case.
            return UseCaseResult.Error(
                exception = e
            )
        }
    }

    suspend fun bookmarkJourneyCategory(
        id: String
    ): UseCaseResult<Any> {
        try {
            val query = BookmarkCategoryMutation(id)
            val response = apolloClient.mutate(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                // No mapping happens here: Success wraps the whole Apollo response typed as Any,
                // so a caller must cast it to read the mutation payload.
                UseCaseResult.Success(
                    data = response
                )
            }
        } catch (e: Exception) {
            return UseCaseResult.Error(
                exception = e
            )
        }
    }

    /**
     * Same flow as bookmarkJourneyCategory, but sends the cancel mutation for the given category
     * id.
     */
    suspend fun cancelBookmarkJourneyCategory(
        id: String
    ): UseCaseResult<Any> {
        try {
            val query = CancelBookmarkCategoryMutation(id)
            val response = apolloClient.mutate(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                UseCaseResult.Success(
                    data = response
                )
            }
        } catch (e: Exception) {
            return UseCaseResult.Error(
                exception = e
            )
        }
    }

    /**
     * Same flow as the category bookmark, but targets a practice id.
     */
    suspend fun bookmarkJourneyPractice(
        id: String
    ): UseCaseResult<Any> {
        try {
            val query = BookmarkPracticeMutation(id)
            val response = apolloClient.mutate(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                UseCaseResult.Success(
                    data = response
                )
            }
        } catch (e: Exception) {
            return UseCaseResult.Error(
                exception = e
            )
        }
    }

    suspend fun cancelBookmarkJourneyPractice(
        id: String
    ): UseCaseResult<Any> {
        try {
            val query = CancelBookmarkPracticeMutation(id)
            val response = apolloClient.mutate(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                UseCaseResult.Success(
                    data = response
                )
            }
        } catch (e: Exception) {
            return UseCaseResult.Error(
                exception = e
            )
        }
    }

    /**
     * Takes no id. Each result element goes to roomMapper as it is rather than through a fragment,
     * and a missing result again gives an empty Success list.
     */
    suspend fun getKamaRoom(): UseCaseResult<List<RoomModel>> {
        try {
            val query = GetKamaRoomQuery()
            val response = apolloClient.query(query).await()
            return if (response.hasErrors()) {
                UseCaseResult.ApolloError(error = response.errors)
            } else {
                UseCaseResult.Success(
                    data = response.data?.result?.map {
                        roomMapper.map(from = it)
                    } ?: emptyList()
                )
            }
        } catch (e: Exception) {
            return UseCaseResult.Error(
                exception = e
            )
        }
    }
}
