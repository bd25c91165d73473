/*
 * Gives Koin a MyKamaViewModel built from two content use cases, the coaching bookmark use case
 * and MixPanelHandler, all looked up in the resolving scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.myKama.MyKamaViewModel
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyKamaViewModelDefinition :
    Function2<Scope, ParametersHolder, MyKamaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyKamaViewModel {
        // Any of these lookups fails if its type has no binding in the scope, and the parameters
        // argument is never consulted.
        return MyKamaViewModel(
            scope.get<GetMyKamaContentUseCase>(),
            scope.get<GetCoachingContentByIdsUseCase>(),
            scope.get<BookmarkCoachingProgrammeUseCase>(),
            scope.get<MixPanelHandler>()
        )
    }
}
