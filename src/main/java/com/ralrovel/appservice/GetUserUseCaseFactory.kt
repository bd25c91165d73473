/*
 * Builds a GetUserUseCase from the AccountRepository and the SaveUserUseCase in the calling Koin
 * scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserUseCaseFactory : (Scope, ParametersHolder) -> GetUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserUseCase {
        // The arguments go in the constructor's order, repository first and then the save use
        // case.
        return GetUserUseCase(scope.get<AccountRepository>(), scope.get<SaveUserUseCase>())
    }
}
