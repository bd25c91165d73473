package com.ralrovel.appservice

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.usecase.BookmarkJourneyCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Built from JourneyRepository passed as repository; parameters given at resolution time are
 * dropped.
 */
internal val bookmarkJourneyCategoryUseCaseDefinition: Function2<Scope, ParametersHolder, BookmarkJourneyCategoryUseCase> =
    { scope, _ ->
        BookmarkJourneyCategoryUseCase(
            repository = scope.get<JourneyRepository>()
        )
    }
