/*
 * Builds a TopicViewModel for Koin from tag and content lookups, the selected-question-options
 * saver and the MixPanelHandler, all resolved by type from the given scope.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.qa.topic.TopicViewModel
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TopicViewModelCreator : (Scope, ParametersHolder) -> TopicViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): TopicViewModel {
		// These are four of the same types TodayViewModelCreator resolves, and whether both view
		// models share instances depends on how those types are defined.
		return TopicViewModel(
			getTags = scope.get<GetTagsUseCase>(),
			getContent = scope.get<GetContentUseCase>(),
			saveSelectedQuestionOptions = scope.get<SaveSelectedQuestionOptionsUseCase>(),
			mixPanel = scope.get<MixPanelHandler>()
		)
	}
}
