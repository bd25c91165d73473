/*
 * Koin definition that builds GetActiveCoachProgrammesIdsUseCase from the CoachingRepository
 * resolved in the calling scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetActiveCoachProgrammesIdsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any resolution parameters are dropped; resolution fails without a registered CoachingRepository.
 */
internal val getActiveCoachProgrammesIdsUseCaseDefinition: Function2<Scope, ParametersHolder, GetActiveCoachProgrammesIdsUseCase> =
    { scope, _ ->
        GetActiveCoachProgrammesIdsUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
