/*
 * Supplies GetCoachProgrammeByIdUseCase to Koin, wiring in the scope's CoachingRepository as
 * repository.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters passed at resolution time, so callers cannot choose the repository.
 */
internal val getCoachProgrammeByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetCoachProgrammeByIdUseCase> =
    { scope, _ ->
        GetCoachProgrammeByIdUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
