package com.ralrovel.appservice

import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.usecase.BookmarkJourneyPracticeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * JourneyRepository goes in as repository; resolution fails if no JourneyRepository is
 * registered.
 */
internal val bookmarkJourneyPracticeUseCaseDefinition: Function2<Scope, ParametersHolder, BookmarkJourneyPracticeUseCase> =
    { scope, _ ->
        BookmarkJourneyPracticeUseCase(
            repository = scope.get<JourneyRepository>()
        )
    }
