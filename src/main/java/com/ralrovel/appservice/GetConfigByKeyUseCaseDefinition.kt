/*
 * Builds GetConfigByKeyUseCase for Koin around AccountRepository, not CoachingRepository, resolved
 * from the calling scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call-site parameters are dropped unused; resolution fails without an AccountRepository.
 */
internal val getConfigByKeyUseCaseDefinition: Function2<Scope, ParametersHolder, GetConfigByKeyUseCase> =
    { scope, _ ->
        GetConfigByKeyUseCase(
            repository = scope.get<AccountRepository>()
        )
    }
