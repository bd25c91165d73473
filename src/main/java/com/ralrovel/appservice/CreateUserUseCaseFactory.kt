/*
 * Builds a CreateUserUseCase from the scope's AccountRepository and SaveUserUseCase.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.CreateUserUseCase
import com.ralrovel.appservice.usecase.SaveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateUserUseCaseFactory : (Scope, ParametersHolder) -> CreateUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateUserUseCase {
        // Resolving SaveUserUseCase also resolves an AccountRepository; whether both share one
        // instance depends on how the repository is registered.
        return CreateUserUseCase(scope.get<AccountRepository>(), scope.get<SaveUserUseCase>())
    }
}
