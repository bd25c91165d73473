/*
 * Koin definition that wraps the scope's CoachingRepository in a GetCoachingContentUseCase.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetCoachingContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution-time parameters are dropped; CoachingRepository must be registered or resolution
 * fails.
 */
internal val getCoachingContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetCoachingContentUseCase> =
    { scope, _ ->
        GetCoachingContentUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
