/*
 * Loads practices and records their progress through GraphQL calls on the injected Apollo client:
 * one query fetches a practice, and three mutations mark its start, save step progress and
 * complete it. Each method awaits its request inside the coroutine. Errors reported in the
 * response become UseCaseResult.ApolloError, and any Exception thrown along the way becomes
 * UseCaseResult.Error. The methods share no state apart from the client and the mapper.
 */
package com.ralrovel.appservice.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.mappers.PracticeMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.tasks.mediaPlayer.CompletePracticeMutation
import com.ralrovel.tasks.mediaPlayer.GetPracticeByIdQuery
import com.ralrovel.tasks.mediaPlayer.MarkPracticeStartedMutation
import com.ralrovel.tasks.mediaPlayer.SavePracticeProgressMutation

class PracticeRemoteSource(private val apolloClient: ApolloClient) {

    /**
     * Converts the practiceFields fragment of a query result into the app's Practice model.
     */
    private val practiceMapper = PracticeMapper()

    suspend fun getPracticeById(id: String): UseCaseResult<Practice?> {
        return try {
            val query = GetPracticeByIdQuery(id)
            val response = apolloClient.query(query).await()
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                // Only the first element of the result list is mapped, so a second returned
                // practice is ignored. Missing data or an empty list gives Success(null), not an
                // error.
                val practice: Practice? = response.data?.result?.firstOrNull()
                    ?.fragments?.practiceFields?.let { practiceMapper.map(it) }
                UseCaseResult.Success(practice)
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun markPracticeStarted(practiceId: String, categoryId: String): UseCaseResult<String> {
        return try {
            // Both values are always sent; a practice outside a category sends a null category id.
            val mutation = MarkPracticeStartedMutation(
                Input.optional(practiceId),
                Input.optional(categoryId.ifEmpty { null })
            )
            val response = apolloClient.mutate(mutation).await()
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                // The mutation's response data is never read, so the empty string carries no
                // meaning; callers can only tell success from failure by the result type.
                UseCaseResult.Success("")
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun savePracticeProgress(
        practiceId: String,
        stepId: String,
        progress: Int
    ): UseCaseResult<String> {
        return try {
            // The progress value is passed through unchanged, so any range check must happen
            // before this call.
            val mutation = SavePracticeProgressMutation(
                Input.optional(practiceId),
                Input.optional(stepId),
                Input.optional(progress)
            )
            val response = apolloClient.mutate(mutation).await()
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                UseCaseResult.Success("")
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    suspend fun completePractice(practiceId: String): UseCaseResult<String> {
        return try {
            // Unlike the other mutations, this one takes the id directly rather than wrapped in
            // Input.optional.
            val mutation = CompletePracticeMutation(practiceId)
            val response = apolloClient.mutate(mutation).await()
            if (response.hasErrors()) {
                UseCaseResult.ApolloError(response.errors)
            } else {
                UseCaseResult.Success("")
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
