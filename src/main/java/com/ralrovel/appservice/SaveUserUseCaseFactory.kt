/*
 * Builds a SaveUserUseCase from the scope's AccountRepository and SharedPrefManager.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.SaveUserUseCase
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveUserUseCaseFactory : (Scope, ParametersHolder) -> SaveUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUserUseCase {
        // The SaveUserUseCase built here is the one that the create, get and update user factories
        // also resolve from the scope.
        return SaveUserUseCase(scope.get<AccountRepository>(), scope.get<SharedPrefManager>())
    }
}
