/*
 * Application entry point that runs once per process start: it initializes Firebase with
 * Crashlytics collection on, starts Koin with the app's modules, then checks a stored version
 * string. The order in onCreate matters, because checkVersion reads SharedPrefManager, which is
 * resolved from Koin and so needs startKoin to have run first.
 */
package com.ralrovel.android

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrovel.android.di.appModule
import com.ralrovel.android.di.appService
import com.ralrovel.android.di.viewModelModule
import com.ralrovel.appservice.dbModule
import com.ralrovel.appservice.networkModule
import com.ralrovel.appservice.utils.SharedPrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import kotlin.LazyThreadSafetyMode

class KamaApplication : Application() {

    /**
     * Resolved from the Koin scope on first access, not at construction.
     */
    private val sharedPrefManager: SharedPrefManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        startKoin()
        checkVersion()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun startKoin(): KoinApplication {
        return startKoin {
            androidContext(this@KamaApplication)
            modules(listOf(appService, dbModule, networkModule, viewModelModule, appModule))
        }
    }

    // Stores the current version and resets the launch counter when the stored version differs.
    private fun checkVersion() {
        val lastVersion = sharedPrefManager.appVersionNumber
        // A first launch with nothing stored, or a stored "2.1.3", both rewrite "2.1.4" and reset
        // the count. Later launches match and skip this.
        if (lastVersion == null || lastVersion != "2.1.4") {
            sharedPrefManager.setAppVersionName("2.1.4")
            sharedPrefManager.restartStartedAppCount()
        }
    }
}
