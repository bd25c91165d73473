/*
 * Fetches the app config list from the repository on the IO dispatcher, saves a non-null result
 * locally, and then passes it to onSuccess. Failures reach onError as a nullable message.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConfigUseCase(private val repository: AccountRepository) {
    suspend operator fun invoke(
        onSuccess : (List<ConfigModel>?) -> Unit,
        onError : (String?) -> Unit
    ) {
        getRemoteConfig(onSuccess, onError)
    }

    private suspend fun getRemoteConfig(
        onSuccess : (List<ConfigModel>?) -> Unit,
        onError : (String?) -> Unit
    ) {
        withContext(Dispatchers.IO){
            repository.getAppConfig()
        }.run {
            when(this) {
                is UseCaseResult.Success -> {
                    // Persist the fetched config locally before reporting success
                    if (this.data != null) {
                        saveConfig(this.data)
                    }
                    // onSuccess still fires with null when the fetch succeeds without data.
                    // Nothing is saved in that case.
                    onSuccess(this.data)
                }
                is UseCaseResult.Error -> {
                    onError(this.exception.localizedMessage)
                }
                is UseCaseResult.ApolloError -> {
                    onError(this.error?.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * The save gets its own IO context because it is called from the run block, which executes
     * back on the caller's context.
     */
    private suspend fun saveConfig(configModel: List<ConfigModel>) {
        withContext(Dispatchers.IO) {
            repository.saveLocalConfig(configModel)
        }
    }
}
