/*
 * Builds an UpdateUserUseCase from the AccountRepository and the SaveUserUseCase in the calling
 * Koin scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.SaveUserUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserUseCaseFactory : (Scope, ParametersHolder) -> UpdateUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserUseCase {
        // Resolving SaveUserUseCase also needs a SharedPrefManager, so that type must be defined
        // in the scope too.
        return UpdateUserUseCase(scope.get<AccountRepository>(), scope.get<SaveUserUseCase>())
    }
}
