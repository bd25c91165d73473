// Stand-in for Firebase Crashlytics (firebase-crashlytics): nothing is reported anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    fun recordException(throwable: Throwable) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
