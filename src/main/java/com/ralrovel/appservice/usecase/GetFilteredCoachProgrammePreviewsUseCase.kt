/*
 * Fetches coaching programme previews for a list of ids, stores a successful non-null result
 * through the repository, then reports the outcome through callbacks. invoke forwards to
 * getRemoteCourses, which runs the repository call on Dispatchers.IO and branches on the three
 * UseCaseResult kinds. Saving happens before onSuccess, so the data is stored by the time the
 * caller is told.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFilteredCoachProgrammePreviewsUseCase(private val repository: CoachingRepository) {

    suspend operator fun invoke(
        ids: List<String>,
        onSuccess: (programmes: List<CoachProgramme>?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        getRemoteCourses(ids, onSuccess, onError)
    }

    private suspend fun getRemoteCourses(
        ids: List<String>,
        onSuccess: (programmes: List<CoachProgramme>?) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        val resource = withContext(Dispatchers.IO) {
            repository.getFilteredCoachingProgrammePreviews(ids)
        }
        when (resource) {
            is UseCaseResult.Success -> {
                saveCoachProgrammes(resource)
                // onSuccess may receive null, since a null data list is passed on unchanged after
                // saving is skipped.
                onSuccess(resource.data)
            }
            is UseCaseResult.Error -> onError(resource.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(resource.error?.firstOrNull()?.message)
        }
    }

    private suspend fun saveCoachProgrammes(resource: UseCaseResult.Success<List<CoachProgramme>?>) {
        // Nothing is saved when data is null.
        resource.data?.let { repository.saveCoachProgrammes(it) }
    }

}
