/*
 * Fetches coaching programmes, tips and active programme ids over an Apollo GraphQL client, and
 * sends mutations that save, unsave, start or complete programmes, sessions and agreements. Each
 * suspend method runs one query or mutation, awaits it, and returns a UseCaseResult. That result
 * is ApolloError when the response carries GraphQL errors, Success with mapped or raw data
 * otherwise, and Error when the call or the mapping throws. Read methods turn generated response
 * fragments into domain objects through mapper instances held as fields. Beyond the client and
 * those mappers, the class keeps no state between calls.
 */
package com.ralrovel.appservice.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.mappers.CoachProgrammeMapper
import com.ralrovel.appservice.mappers.CoachProgrammePreviewMapper
import com.ralrovel.appservice.mappers.MeditationMapper
import com.ralrovel.appservice.mappers.TipsMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.tasks.coaching.CompleteCoachAgreementsMutation
import com.ralrovel.tasks.coaching.CompleteCoachProgramSessionMutation
import com.ralrovel.tasks.coaching.GetActiveCoachProgrammeIdQuery
import com.ralrovel.tasks.coaching.GetCoachProgrammeByIdQuery
import com.ralrovel.tasks.coaching.GetCoachProgrammeByIdsQuery
import com.ralrovel.tasks.coaching.GetCoachingContentQuery
import com.ralrovel.tasks.coaching.GetFilteredCoachProgrammesPreviewQuery
import com.ralrovel.tasks.coaching.GetMyKamaContentQuery
import com.ralrovel.tasks.coaching.RemoveSaveCourseMutation
import com.ralrovel.tasks.coaching.SaveCourseMutation
import com.ralrovel.tasks.coaching.StartCoachProgramMutation
import com.ralrovel.tasks.content.GetCoachingProgrammeWithSessionContentByIdQuery

class CoachingRemoteSource(private val apolloClient: ApolloClient) {
    /**
     * One instance of each mapper is built per source and reused by every call. Preview queries go
     * through the preview mapper, and the full session-content query goes through the programme
     * mapper.
     */
    private val coachProgrammePreviewMapper = CoachProgrammePreviewMapper()
    private val coachProgrammeMapper = CoachProgrammeMapper()
    private val tipMapper = TipsMapper()
    private val meditationMapper = MeditationMapper()


    suspend fun getCoachingContent(): UseCaseResult<CoachingContent> {

        return try {
            val response =
                apolloClient.query(GetCoachingContentQuery()).await()

            // A response with errors is reported as ApolloError even if it also holds partial
            // data, so nothing is mapped in that case.
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // Every tip returned is mapped, but only the first is kept below; with three tips,
                // the second and third are mapped and discarded.
                val tips =
                    response.data?.tips?.map {
                        tipMapper.map(it)
                    }
                // The first and third constructor arguments are always empty lists, so only the
                // tip slot carries fetched data; missing data or an empty tip list leaves that
                // slot null.
                val coachingContent = CoachingContent(
                    emptyList(),
                    tips?.firstOrNull(),
                    emptyList(),
                )

                UseCaseResult.Success(coachingContent)
            }
        } catch (e: Exception) {
            // Any exception thrown by the network call or by a mapper ends up here instead of
            // propagating to the caller.
            UseCaseResult.Error(e)
        }
    }

    suspend fun getMyKamaContent(): UseCaseResult<List<CoachProgramme>?> {

        return try {
            val response =
                apolloClient.query(GetMyKamaContentQuery()).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // When the response has no data, the result is Success(null) rather than an empty
                // list, so callers must handle both.
                val result =
                    response.data?.coachProgrammes?.map {
                        coachProgrammePreviewMapper.map(it.fragments.coachProgrammePreviewFields)

                    }
                UseCaseResult.Success(result)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun getCoachingProgrammeById(id: String): UseCaseResult<CoachProgramme?> {
        return try {
            val response =
                apolloClient.query(GetCoachProgrammeByIdQuery(id)).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // Only the first element of the result list is used; an empty list or a missing
                // preview fragment yields Success(null).
                val result =
                    response.data?.result?.firstOrNull()?.fragments?.coachProgrammePreviewFields?.let {coachProgrammePreviewFields->
                        coachProgrammePreviewMapper.map(coachProgrammePreviewFields)
                    }
                UseCaseResult.Success(result)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun getCoachingProgrammeByIds(ids: List<String>): UseCaseResult<List<CoachProgramme>?> {
        return try {
            val response =
                apolloClient.query(GetCoachProgrammeByIdsQuery(ids)).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // Items are mapped in the order the server returns them, with no reordering or
                // matching against the requested ids.
                val result =
                    response.data?.result?.map { data ->
                        coachProgrammePreviewMapper.map(data.fragments.coachProgrammePreviewFields)

                    }
                UseCaseResult.Success(result)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun getFilteredCoachingProgrammePreviews(ids: List<String>): UseCaseResult<List<CoachProgramme>?> {
        return try {
            val response =
                apolloClient.query(GetFilteredCoachProgrammesPreviewQuery(ids)).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // Mapping is identical to getCoachingProgrammeByIds; only the query sent differs.
                val result =
                    response.data?.result?.map { data ->
                        coachProgrammePreviewMapper.map(data.fragments.coachProgrammePreviewFields)

                    }
                UseCaseResult.Success(result)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun getCoachingProgrammeWithSessionContentById(id: String): UseCaseResult<CoachProgramme?> {
        return try {
            val response =
                apolloClient.query(GetCoachingProgrammeWithSessionContentByIdQuery(id)).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {

                // Unlike the preview lookups, this reads the full programme fragment and maps it
                // with coachProgrammeMapper, taking only the first result.
                val result =
                    response.data?.result?.firstOrNull()?.fragments?.coachProgrammeFields?.let {
                        coachProgrammeMapper.map(it)
                    }
                UseCaseResult.Success(result)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun getActiveCoachProgrammesIds(): UseCaseResult<List<String>?> {
        return try {
            val response =
                apolloClient.query(GetActiveCoachProgrammeIdQuery()).await()
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                val result = response.data?.result
                // A null list and an empty list both become Success(null), so callers cannot tell
                // "no active programmes" from absent data.
                if (!result.isNullOrEmpty()) {
                    // Ids are turned into strings whatever their generated type; for example, an
                    // id of 42 becomes "42".
                    val ids = result.map { it.id.toString() }
                    UseCaseResult.Success(ids)
                } else {
                    UseCaseResult.Success(null)
                }

            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun saveCoachProgramme(courseId: String): UseCaseResult<Any?> {
        return try {
            val response = apolloClient.mutate(SaveCourseMutation(courseId)).await()

            // Success wraps the raw Apollo response rather than mapped data, which is why the
            // result type is Any?.
            if (response.hasErrors()) UseCaseResult.ApolloError(response.errors)
            else UseCaseResult.Success(response)

        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun removeSavedCoachProgramme(courseId: String): UseCaseResult<Any?> {
        return try {
            val response = apolloClient.mutate(RemoveSaveCourseMutation(courseId)).await()

            // This mirrors saveCoachProgramme; the success value is likewise the unmapped
            // response.
            if (response.hasErrors()) UseCaseResult.ApolloError(response.errors)
            else UseCaseResult.Success(response)

        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun completeCoachAgreements(programmeId: String): UseCaseResult<Boolean?> {
        return try {
            val response =
                apolloClient.mutate(CompleteCoachAgreementsMutation(programmeId)).await()

            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                // A missing payload or count defaults to 0, which reports false. For example,
                // inserted = 2 gives true, and null gives false.
                val itemsInserted =
                    response.data?.insert_saved_commitment?.inserted ?: 0
                UseCaseResult.Success(itemsInserted > 0)
            }


        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun startCoachProgramme(courseId: String): UseCaseResult<Int?> {
        return try {
            val response =
                apolloClient.mutate(StartCoachProgramMutation(courseId)).await()

            if (response.hasErrors()) UseCaseResult.ApolloError(response.errors)
            else {
                // The inserted count is passed through unchanged and is null when the payload is
                // absent, unlike completeCoachAgreements, which reduces it to a boolean.
                val result = response.data?.insert_started_coach_programme?.inserted
                UseCaseResult.Success(result)
            }

        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun completeCoachSession(sessionId: String): UseCaseResult<Int?> {
        return try {
            val response =
                apolloClient.mutate(CompleteCoachProgramSessionMutation(sessionId)).await()

            if (response.hasErrors()) UseCaseResult.ApolloError(response.errors)
            else {
                // As with startCoachProgramme, the caller receives the raw inserted count, or null
                // when the response has no payload.
                val result = response.data?.insert_completed_coach_session?.inserted
                UseCaseResult.Success(result)
            }

        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
