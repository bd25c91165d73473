// Stand-in for Firebase Cloud Messaging (firebase-messaging): a registration token fixed for the process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Task.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()
        private val registrationToken = "fcm-" + UUID.randomUUID()

        @JvmStatic
        fun getInstance() = instance
    }
}
