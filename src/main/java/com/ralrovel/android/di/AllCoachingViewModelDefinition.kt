/*
 * Builds an AllCoachingViewModel when Koin asks for one, taking each of its six constructor
 * dependencies from the scope that is resolving the request. The object is a plain Function2 of
 * Scope and ParametersHolder, which is the same shape as a Koin definition, so it can be
 * registered wherever such a definition is expected.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.coaching.all.AllCoachingViewModel
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import com.ralrovel.appservice.usecase.GetFilteredCoachProgrammePreviewsUseCase
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AllCoachingViewModelDefinition :
    Function2<Scope, ParametersHolder, AllCoachingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AllCoachingViewModel {
        // The arguments are positional, so their order must match the constructor. Each scope.get
        // throws if its type is not registered, and the parameters argument is never read.
        return AllCoachingViewModel(
            scope.get<GetFilteredCoachProgrammePreviewsUseCase>(),
            scope.get<SharedPrefManager>(),
            scope.get<BookmarkCoachingProgrammeUseCase>(),
            scope.get<GetTagByCategoryIdUseCase>(),
            scope.get<GetConfigByKeyUseCase>(),
            scope.get<MixPanelHandler>()
        )
    }
}
