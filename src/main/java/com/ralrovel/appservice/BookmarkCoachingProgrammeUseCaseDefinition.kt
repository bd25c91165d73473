/*
 * Koin definition that constructs BookmarkCoachingProgrammeUseCase around the CoachingRepository
 * found in the resolving scope.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters given at resolution are dropped; a missing CoachingRepository makes scope.get throw.
 */
internal val bookmarkCoachingProgrammeUseCaseDefinition: Function2<Scope, ParametersHolder, BookmarkCoachingProgrammeUseCase> =
    { scope, _ ->
        BookmarkCoachingProgrammeUseCase(
            repository = scope.get<CoachingRepository>()
        )
    }
