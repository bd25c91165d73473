/*
 * Builds a MediaPlayerViewModel for Koin from four practice use cases and the MixPanelHandler.
 * Each is resolved by type from the given scope and bound to the constructor by name.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel
import com.ralrovel.appservice.usecase.CompletePracticeUseCase
import com.ralrovel.appservice.usecase.GetPracticeByIdUseCase
import com.ralrovel.appservice.usecase.SavePracticeProgressUseCase
import com.ralrovel.appservice.usecase.StartPracticeUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaPlayerViewModelCreator : (Scope, ParametersHolder) -> MediaPlayerViewModel {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MediaPlayerViewModel {
		// A missing definition for any of these five types makes the whole call throw, so no
		// partly built view model is returned.
		return MediaPlayerViewModel(
			getPracticeById = scope.get<GetPracticeByIdUseCase>(),
			startPractice = scope.get<StartPracticeUseCase>(),
			savePracticeProgress = scope.get<SavePracticeProgressUseCase>(),
			completePractice = scope.get<CompletePracticeUseCase>(),
			mixPanel = scope.get<MixPanelHandler>()
		)
	}
}
