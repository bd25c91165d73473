// Stand-in for FirebaseApp (firebase-common): keeps the application context the other Firebase stand-ins use.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val instance = FirebaseApp()
        internal lateinit var context: Context

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            this.context = context.applicationContext
            return instance
        }
    }
}
