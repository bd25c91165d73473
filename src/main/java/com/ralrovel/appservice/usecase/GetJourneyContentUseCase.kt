/*
 * Loads the journeys of one category, either from local storage or remotely, and reports them
 * through callbacks instead of a return value. invoke picks the source by a flag. The remote path
 * runs the repository call on the IO dispatcher, saves each returned journey, then hands the list
 * to onSuccess. Both paths treat results the same way: null data becomes an empty list, and errors
 * pass on a message that may be null.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetJourneyContentUseCase(private val repository: JourneyRepository) {

    suspend operator fun invoke(
        categoryId: String,
        localIsNeeded: Boolean = false,
        onSuccess: (List<JourneyModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        // When localIsNeeded is true, only the local source is read and nothing is saved; the
        // default false reads remotely.
        if (localIsNeeded) {
            getLocalCategoryContent(categoryId, onSuccess, onError)
            return
        }
        getRemoteCategoryContent(categoryId, onSuccess, onError)
    }


    private suspend fun getRemoteCategoryContent(
        categoryId: String,
        onSuccess: (List<JourneyModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.getJourneyContent(categoryId)
        }) {
            is UseCaseResult.Success -> {
                // Saving comes before onSuccess, so the caller hears back only after every journey
                // has been written; this runs outside the withContext(Dispatchers.IO) block.
                saveCategoryContent(result.data ?: emptyList())
                onSuccess(result.data ?: emptyList())
            }
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.ApolloError -> {
                // Only the first Apollo error's message is reported; a null or empty error list
                // gives onError null.
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }

    private suspend fun saveCategoryContent(journeys: List<JourneyModel>) {
        // Every journey is persisted, and an empty list saves nothing.
        journeys.forEach {
            repository.saveJourneyContent(it)
        }
    }

    private suspend fun getLocalCategoryContent(
        categoryId: String,
        onSuccess: (List<JourneyModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        when (val result = withContext(Dispatchers.IO) {
            repository.getLocalJourneyContent(categoryId)
        }) {
            is UseCaseResult.Success ->
                onSuccess(result.data ?: emptyList())
            is UseCaseResult.Error ->
                onError(result.exception.localizedMessage)
            is UseCaseResult.ApolloError ->
                onError(result.error?.firstOrNull()?.message)
        }
    }
}
