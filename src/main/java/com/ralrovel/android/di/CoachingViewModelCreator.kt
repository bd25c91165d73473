/*
 * Builds a CoachingViewModel for Koin from nine collaborators looked up by type in the scope
 * passed in. The object is stateless, so Koin may invoke it for every request and get a new view
 * model each time. Whether the collaborators themselves are shared between view models depends on
 * how their definitions are declared.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.coaching.CoachingViewModel
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import com.ralrovel.appservice.usecase.SaveCoachProgrammesUseCase
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the same shape as a Koin definition lambda, (Scope, ParametersHolder) to view model, so the
 * object can stand in wherever such a lambda is expected.
 */
internal object CoachingViewModelCreator : (Scope, ParametersHolder) -> CoachingViewModel {
	/**
	 * GetConfigByKeyUseCase and GetConfigUseCase are distinct types, so each lookup finds its own
	 * definition.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): CoachingViewModel {
		// Named arguments: `saveCoachProgramme` comes last here but binds by name, not
		// position.
		return CoachingViewModel(
			sharedPrefManager = scope.get<SharedPrefManager>(),
			getCoachingContentByIdsUseCase = scope.get<GetCoachingContentByIdsUseCase>(),
			bookmarkCoachingProgramme = scope.get<BookmarkCoachingProgrammeUseCase>(),
			getTagByCategoryId = scope.get<GetTagByCategoryIdUseCase>(),
			getConfigByKey = scope.get<GetConfigByKeyUseCase>(),
			getConfigs = scope.get<GetConfigUseCase>(),
			firebaseHandler = scope.get<FirebaseHandler>(),
			mixPanel = scope.get<MixPanelHandler>(),
			saveCoachProgramme = scope.get<SaveCoachProgrammesUseCase>()
		)
	}
}
