// Stand-in for Firebase Analytics (firebase-analytics): nothing is logged; the app instance id is fixed for the process.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAnalytics private constructor() {

    val appInstanceId: Task<String>
        get() = Task.forResult(instanceId)

    companion object {
        private val instance = FirebaseAnalytics()
        private val instanceId = UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
