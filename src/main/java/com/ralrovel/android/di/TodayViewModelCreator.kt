/*
 * Builds a TodayViewModel for Koin from twelve collaborators, each resolved by type from the scope
 * it is given and bound to the constructor by name. They cover content and tag lookups, coach
 * programme reads and completions, and saving of selected question options, along with shared
 * preferences and the MixPanelHandler. The object holds no state, so each call produces a separate
 * view model.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.today.TodayViewModel
import com.ralrovel.appservice.usecase.CompleteCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.CompleteCoachSessionUseCase
import com.ralrovel.appservice.usecase.GetActiveCoachProgrammesIdsUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeBadgeByIdUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdsUseCase
import com.ralrovel.appservice.usecase.GetCompletedCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TodayViewModelCreator : (Scope, ParametersHolder) -> TodayViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): TodayViewModel {
		// Two arguments share the first line, but with named binding the layout and order carry no
		// meaning. A missing definition for any of the twelve types aborts the call.
		return TodayViewModel(
			getTags = scope.get<GetTagsUseCase>(), getContent = scope.get<GetContentUseCase>(),
			getActiveCoachProgrammesIds = scope.get<GetActiveCoachProgrammesIdsUseCase>(),
			getCoachProgrammeByIds = scope.get<GetCoachProgrammeByIdsUseCase>(),
			getTodayContentById = scope.get<GetTodayContentByIdUseCase>(),
			completeCoachSession = scope.get<CompleteCoachSessionUseCase>(),
			sharedPrefManager = scope.get<SharedPrefManager>(),
			completeCoachProgrammes = scope.get<CompleteCoachProgrammesUseCase>(),
			getCompletedCoachProgrammes = scope.get<GetCompletedCoachProgrammesUseCase>(),
			getCoachProgrammeBadgeById = scope.get<GetCoachProgrammeBadgeByIdUseCase>(),
			saveSelectedQuestionOptions = scope.get<SaveSelectedQuestionOptionsUseCase>(),
			mixPanel = scope.get<MixPanelHandler>()
		)
	}
}
