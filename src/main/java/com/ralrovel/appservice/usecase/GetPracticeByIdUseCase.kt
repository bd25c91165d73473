/*
 * Loads one practice by id and reports it through callbacks rather than a return value. By default
 * it reads the local store first and calls the remote source only when the local read succeeds
 * with null data. A remote success is written to the local store before onSuccess runs. Errors
 * from either source reach onError as a possibly null message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPracticeByIdUseCase(private val repository: PracticeRepository) {

    suspend operator fun invoke(id: String, localIsNeeded: Boolean = true, onSuccess: (Practice?) -> Unit, onError: (String?) -> Unit){
        if (localIsNeeded){
            getLocalPractice(id, onSuccess, onError)
        }else{
            getRemotePractice(id, onSuccess, onError)
        }
    }

    private suspend fun getRemotePractice(id: String, onSuccess: (Practice?) -> Unit, onError: (String?) -> Unit) {
        // Only the repository fetch runs on the IO dispatcher; the save and the callbacks run in
        // the caller's context.
        when (val practiceResult = withContext(Dispatchers.IO){repository.getPracticeById(id)}) {
            is UseCaseResult.Success -> {
                // Saving first lets later local lookups for this id find the practice, while null
                // data still reaches onSuccess unsaved.
                savePractice(practiceResult.data)
                onSuccess(practiceResult.data)
            }
            is UseCaseResult.Error -> onError(practiceResult.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(practiceResult.error?.firstOrNull()?.message)
        }
    }

    private suspend fun savePractice(practice: Practice?){
        if(practice != null){
            repository.savePractice(practice)
        }
    }

    private suspend fun getLocalPractice(id: String, onSuccess: (Practice?) -> Unit, onError: (String?) -> Unit){
        when (val practiceResult = withContext(Dispatchers.IO){repository.getLocalPracticeById(id)}) {
            is UseCaseResult.Success -> {
                // Only null data triggers the remote fallback; a local Error goes straight to
                // onError.
                if (practiceResult.data != null){
                    onSuccess(practiceResult.data)
                }else{
                    // Nothing stored locally, load it from the remote source
                    getRemotePractice(id, onSuccess, onError)
                }
            }
            is UseCaseResult.Error -> onError(practiceResult.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(practiceResult.error?.firstOrNull()?.message)
        }
    }
}
