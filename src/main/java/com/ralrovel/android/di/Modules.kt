/*
 * Declares Koin modules that wire the Android app's dependency graph: a view-model module that
 * builds MainViewModel from resolved use cases and helpers, an app module holding the media player
 * singletons, and a service module holding preferences, analytics and UI helper singletons.
 * Several declarations call get<SharedPrefManager>(), so all modules must be loaded together
 * before the first lookup.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.main.MainViewModel
import com.ralrovel.android.util.DeepLinkHandler
import com.ralrovel.android.util.PlayerUtil
import com.ralrovel.android.util.mediaplayer.ExoPlayerManager
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainViewModelModule = module(false) {
    // Each owner gets its own MainViewModel; constructor arguments are positional, so this order
    // must match the constructor, and every requested type needs a declaration in a loaded module
    // or resolution fails.
    viewModel {
        MainViewModel(
            get<SharedPrefManager>(),
            get<GetGeneralQuestionsUseCase>(),
            get<SaveSelectedQuestionOptionsUseCase>(),
            get<DeepLinkHandler>(),
            get<GetConfigUseCase>(),
            get<GetMyKamaContentUseCase>(),
            get<GetUserUseCase>(),
            get<MixPanelHandler>()
        )
    }
}

val appModule = module(false) {

    // The false passed to module makes singletons lazy, so the player is built on first request.
    single {
        ExoPlayerManager(androidApplication())
    }
    single {
        PlayerUtil(
            context = androidApplication(),
            get<SharedPrefManager>()
        )
    }
}

val appService = module(false) {

    // The application context keeps this process-wide singleton from holding any Activity.
    single {
        SharedPrefManager(
            context = androidApplication().applicationContext
        )
    }

    // FirebaseHandler is provided by networkModule.

    single {
        MixPanelHandler(
           mContext =  androidApplication().applicationContext
        )
    }

    // Reuses the SharedPrefManager singleton, so preference state is shared with PlayerUtil.
    single { BottomSheetDialogsHandler(get<SharedPrefManager>()) }

    single { QAPollViewUIHelper() }
    single { DeepLinkHandler() }
}
