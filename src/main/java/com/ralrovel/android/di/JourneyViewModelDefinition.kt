/*
 * Supplies Koin with a JourneyViewModel, wiring in PlayerUtil, the journey content and bookmark
 * use cases, and MixPanelHandler, all taken from the resolving scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.journey.JourneyViewModel
import com.ralrovel.android.util.PlayerUtil
import com.ralrovel.appservice.usecase.BookmarkJourneyCategoryUseCase
import com.ralrovel.appservice.usecase.BookmarkJourneyPracticeUseCase
import com.ralrovel.appservice.usecase.GetJourneyContentUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyViewModelDefinition :
    Function2<Scope, ParametersHolder, JourneyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyViewModel {
        // The two bookmark use cases are separate types, one for categories and one for practices,
        // so each resolves to its own binding. Like the other definitions, this ignores the
        // ParametersHolder.
        return JourneyViewModel(
            scope.get<PlayerUtil>(),
            scope.get<GetJourneyContentUseCase>(),
            scope.get<BookmarkJourneyCategoryUseCase>(),
            scope.get<BookmarkJourneyPracticeUseCase>(),
            scope.get<MixPanelHandler>()
        )
    }
}
