/*
 * Registers the app's screen view models with Koin so they can be supplied with their dependencies
 * by constructor. Most use factoryOf, which builds a fresh instance each time one is requested. A
 * few use viewModelOf, which places the instance in Android's ViewModel store so it survives
 * configuration changes. Each constructor's parameters are resolved from other Koin definitions
 * when the object is created, so those definitions must be in modules loaded alongside this one.
 */
package com.ralrovel.android.di

import com.ralrovel.android.ui.authentication.AuthenticationViewModel
import com.ralrovel.android.ui.coaching.CoachingViewModel
import com.ralrovel.android.ui.coaching.all.AllCoachingViewModel
import com.ralrovel.android.ui.coaching.coursedetails.CoachingProgrammeViewModel
import com.ralrovel.android.ui.coaching.meditationdetails.MeditationViewModel
import com.ralrovel.android.ui.coaching.sessioncompleted.SessionCompletedViewModel
import com.ralrovel.android.ui.journey.JourneyViewModel
import com.ralrovel.android.ui.journey.resetRoom.ResetRoomViewModel
import com.ralrovel.android.ui.main.MainViewModel
import com.ralrovel.android.ui.mediaplayer.MediaPlayerViewModel
import com.ralrovel.android.ui.myKama.MyKamaViewModel
import com.ralrovel.android.ui.myKama.profile.ProfileViewModel
import com.ralrovel.android.ui.onboarding.OnboardingViewModel
import com.ralrovel.android.ui.paywall.PaywallViewModel
import com.ralrovel.android.ui.paywall.RedeemCodeViewModel
import com.ralrovel.android.ui.qa.QaViewModel
import com.ralrovel.android.ui.qa.topic.TopicViewModel
import com.ralrovel.android.ui.splash.SplashViewModel
import com.ralrovel.android.ui.today.TodayViewModel
import com.ralrovel.android.ui.webView.WebViewViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Requesting any of these classes before this module is loaded into Koin fails when Koin tries to
 * resolve it.
 */
internal val viewModelModule = module {
    viewModelOf(::MainViewModel)
    // With factoryOf nothing is cached, so two requests give two separate objects, and Koin does
    // not keep them in a ViewModel store.
    factoryOf(::SplashViewModel)
    factoryOf(::AuthenticationViewModel)
    factoryOf(::OnboardingViewModel)
    factoryOf(::PaywallViewModel)
    factoryOf(::RedeemCodeViewModel)
    factoryOf(::TodayViewModel)
    factoryOf(::TopicViewModel)
    factoryOf(::CoachingViewModel)
    factoryOf(::AllCoachingViewModel)
    viewModelOf(::QaViewModel)
    factoryOf(::MyKamaViewModel)
    factoryOf(::CoachingProgrammeViewModel)
    factoryOf(::ProfileViewModel)
    factoryOf(::WebViewViewModel)
    factoryOf(::MeditationViewModel)
    factoryOf(::JourneyViewModel)
    factoryOf(::ResetRoomViewModel)
    // Like MainViewModel and QaViewModel, this one is kept per owner, so a recreated screen gets
    // the same instance back.
    viewModelOf(::SessionCompletedViewModel)
    factoryOf(::MediaPlayerViewModel)
}
