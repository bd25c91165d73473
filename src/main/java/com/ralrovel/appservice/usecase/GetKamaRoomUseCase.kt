/*
 * Fetches the kama room list remotely and reports it through callbacks; invoke only delegates to
 * the remote method, which maps null data to an empty list and errors to a message that may be
 * null.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.RoomModel
import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetKamaRoomUseCase(private val repository: JourneyRepository) {

    suspend operator fun invoke(
        onSuccess: (List<RoomModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        getRemoteKamaRoom(onSuccess, onError)
    }

    private suspend fun getRemoteKamaRoom(
        onSuccess: (List<RoomModel>) -> Unit,
        onError: (String?) -> Unit
    ) {
        // Only the repository call runs on the IO dispatcher; the callbacks run back on the
        // caller's context once withContext returns.
        when (val result = withContext(Dispatchers.IO) {
            repository.getKamaRoom()
        }) {
            is UseCaseResult.Success -> {
                onSuccess(result.data ?: emptyList())
            }
            is UseCaseResult.Error -> {
                onError(result.exception.localizedMessage)
            }
            is UseCaseResult.ApolloError -> {
                onError(result.error?.firstOrNull()?.message)
            }
        }
    }
}
