/*
 * Builds a DeleteUserUseCase whose only dependency is the AccountRepository from the calling Koin
 * scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.DeleteUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteUserUseCaseFactory : (Scope, ParametersHolder) -> DeleteUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteUserUseCase {
        // If no AccountRepository is defined, get throws instead of returning null.
        return DeleteUserUseCase(scope.get<AccountRepository>())
    }
}
