/*
 * Koin definition for GetFilteredCoachProgrammePreviewsUseCase, constructed with the
 * CoachingRepository resolved from the scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.GetFilteredCoachProgrammePreviewsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at resolution are ignored; resolution throws if CoachingRepository is missing.
 */
internal val getFilteredCoachProgrammePreviewsUseCaseDefinition: Function2<Scope, ParametersHolder, GetFilteredCoachProgrammePreviewsUseCase> =
    { scope, _ ->
        GetFilteredCoachProgrammePreviewsUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
