/*
 * Reads one config entry by key through the account repository on the IO dispatcher and hands the
 * outcome to callbacks. invoke only delegates to the private lookup.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConfigByKeyUseCase(private val repository: AccountRepository) {
    suspend operator fun invoke(
        key : String,
        onSuccess : (ConfigModel?) -> Unit,
        onError : (String?) -> Unit
    ) {
            getLocalConfigByKey(key, onSuccess, onError)
    }

    private suspend fun getLocalConfigByKey(
        key: String,
        onSuccess : (ConfigModel?) -> Unit,
        onError : (String?) -> Unit
    ) {
        withContext(Dispatchers.IO){
            repository.getConfigByKey(key)
        }.run {
            when(this) {
                is UseCaseResult.Success -> {
                    // onSuccess accepts null, so a Success carrying no config is passed on as null
                    // rather than being treated as an error.
                    onSuccess(this.data)
                }
                is UseCaseResult.Error -> {
                    // localizedMessage may itself be null, which is why onError takes String?.
                    onError(this.exception.localizedMessage)
                }
                is UseCaseResult.ApolloError -> {
                    onError(this.error?.firstOrNull()?.message)
                }
            }
        }
    }
}
