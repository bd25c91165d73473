/*
 * Wires the app's dependencies for Koin. dbModule builds one Room database and shares its DAOs as
 * singletons. networkModule builds the network, auth and GraphQL client singletons, hands out new
 * local-storage objects on each lookup, and pulls in the remaining definitions. Every request made
 * through the GraphQL client goes through an interceptor that waits for the token check before it
 * attaches a bearer header.
 */
package com.ralrovel.appservice

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.apollographql.apollo.ApolloClient
import com.ralrovel.appservice.db.KamaDB
import com.ralrovel.appservice.db.dao.AccountDao
import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.dao.ContentDao
import com.ralrovel.appservice.db.dao.JourneyDao
import com.ralrovel.appservice.db.persistent.AccountLocalStorage
import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.db.persistent.JourneyLocalStorage
import com.ralrovel.appservice.usecase.ClearDBUseCase
import com.ralrovel.appservice.usecase.CreateUserUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.Constants
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.NetworkHandler
import com.ralrovel.appservice.utils.SharedPrefManager

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * single keeps one instance for the whole Koin context, while factory builds a new storage object
 * on every lookup, so callers never share one.
 */
val networkModule = module{
    single { provideNetworkHandler(androidApplication()) }
    single { provideFirebaseHandler(get()) }
    single { provideApollo(get(), get()) }
    // Each of the seven get() calls takes its type from the matching parameter of
    // provideAuthHandler, so they resolve by type rather than by position.
    single { provideAuthHandler(get(), get(), get(), get(), get(), get(), get()) }
    factory { AccountLocalStorage(get()) }
    factory { CoachingLocalStorage(get(), get(), get()) }
    factory { ContentLocalStorage(get(), get()) }
    factory { JourneyLocalStorage(get(), get()) }
    // Remote sources, PracticeLocalStorage, repositories and use cases.
    includes(module(moduleDeclaration = NetworkModuleDefinitions))
}

val dbModule = module {
    single { provideDataBase(androidApplication()) }
    single { provideUserProfileDao(get()) }
    single { provideCoachingDao(get()) }
    single { provideContentDao(get()) }
    single { provideJourneyDao(get()) }
}

internal fun provideNetworkHandler(context: Context): NetworkHandler {
    return NetworkHandler(context)
}

/**
 * The parameter order differs from AuthHandler's constructor, where firebaseHandler comes after
 * clearDBUseCase. The call below passes each argument by position, so keep the two lists in step
 * when editing.
 */
internal fun provideAuthHandler(
    context: Context,
    sharedPrefManager: SharedPrefManager,
    firebaseHandler: FirebaseHandler,
    getUser: GetUserUseCase,
    createUser: CreateUserUseCase,
    clearDBUseCase: ClearDBUseCase,
    mixPanelHandler: MixPanelHandler)
        = AuthHandler(context, sharedPrefManager, getUser, createUser, clearDBUseCase, firebaseHandler, mixPanelHandler)

internal fun provideFirebaseHandler(sharedPrefManager: SharedPrefManager) = FirebaseHandler(sharedPrefManager)

private fun provideDataBase(application: Application): KamaDB {
    // If the schema version changes and no matching migration exists, Room drops and recreates the
    // tables, so the locally stored data is lost.
    return Room.databaseBuilder(application, KamaDB::class.java, "KAMADB")
        .fallbackToDestructiveMigration()
        .build()
}

/**
 * These getters run once each, because dbModule registers every DAO as a singleton on the single
 * database instance.
 */
private fun provideUserProfileDao(db: KamaDB): AccountDao = db.getAccountDao()

private fun provideCoachingDao(db: KamaDB): CoachingDao = db.getCoachingDao()

private fun provideContentDao(db: KamaDB): ContentDao = db.getContentDao()

private fun provideJourneyDao(db: KamaDB): JourneyDao = db.getJourneyDao()

internal fun provideApollo(sharedPrefManager: SharedPrefManager, firebaseHandler: FirebaseHandler): ApolloClient {
    // The base comes from the system property ralrovel.server.url when it is set, or from the
    // built-in default otherwise, and /v1/graphql is appended, so the property must omit a
    // trailing slash.
    return ApolloClient.builder()
        .serverUrl(System.getProperty("ralrovel.server.url", "https://api.service.example") + "/v1/graphql")
        .okHttpClient(
            OkHttpClient().newBuilder()
                .addNetworkInterceptor(Interceptor { chain ->
                    val builder = chain.request().newBuilder()
                    // The count is one and both callbacks count it down, so either success or
                    // failure releases the OkHttp thread waiting below.
                    val tokenChecked = CountDownLatch(1)
                    // Attach the stored token once the handler has made sure it is available
                    firebaseHandler.requestTokenIfRequired({
                        builder.addHeader("Authorization", "Bearer ${sharedPrefManager.authToken}")
                        tokenChecked.countDown()
                    }, { tokenChecked.countDown() })
                    // A refresh answers asynchronously: wait for it, so that the header is on the
                    // request built below.
                    tokenChecked.await(15, TimeUnit.SECONDS)
                    // The result of await is ignored. If the failure callback fires, or neither
                    // callback fires within 15 seconds, the request goes out without an
                    // Authorization header.
                    chain.proceed(builder.build())
                })
                .connectTimeout(Constants.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Constants.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Constants.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .callTimeout(Constants.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        )
        .build()
}
