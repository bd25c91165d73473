/*
 * Koin definition that constructs GetTodayContentByIdUseCase with CoachingRepository from the
 * calling scope as repository.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution-time parameters are discarded; resolution fails without a CoachingRepository binding.
 */
internal val getTodayContentByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetTodayContentByIdUseCase> =
    { scope, _ ->
        GetTodayContentByIdUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
