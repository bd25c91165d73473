/*
 * Builds a CoachingProgrammeViewModel for Koin from the Android application context plus seven
 * dependencies resolved from the current scope. The context is read first and then passed as the
 * first constructor argument, ahead of the injected use cases and handlers.
 */
package com.ralrovel.android.di

import android.content.Context
import com.ralrovel.android.ui.coaching.coursedetails.CoachingProgrammeViewModel
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.CompleteCommitmentsUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoachingProgrammeViewModelDefinition :
    Function2<Scope, ParametersHolder, CoachingProgrammeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoachingProgrammeViewModel {
        // androidApplication() only works if Koin was started with an Android context, and throws
        // otherwise. Because the context comes from the application, the ViewModel does not hold
        // on to any activity.
        val applicationContext: Context = scope.androidApplication().applicationContext
        // The order of the arguments must follow the constructor exactly. Several types sit next
        // to each other here, so swapping two of them would only compile if their types also
        // happen to line up.
        return CoachingProgrammeViewModel(
            applicationContext,
            scope.get<BookmarkCoachingProgrammeUseCase>(),
            scope.get<CompleteCommitmentsUseCase>(),
            scope.get<StartCoachProgrammeUseCase>(),
            scope.get<GetCoachProgrammeByIdUseCase>(),
            scope.get<FirebaseHandler>(),
            scope.get<SharedPrefManager>(),
            scope.get<MixPanelHandler>()
        )
    }
}
