package com.ralrovel.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralrovel.android.R
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.android.util.extensions.savePushToken

/**
 * Shows a push message as a notification that opens MainActivity with the message's deep link: the data keys
 * DEEPLINK_TYPE and DEEPLINK_ID become the extras of the same names that MainViewModel.handleDeepLink reads (the
 * names FCM itself hands to the launcher activity when a notification is tapped in the background).
 */
class KamaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(DEEPLINK_TYPE, message.data[DEEPLINK_TYPE])
            putExtra(DEEPLINK_ID, message.data[DEEPLINK_ID])
        }
        // A request code per message keeps each notification's extras apart.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "push"
        const val DEEPLINK_TYPE = "DEEPLINK_TYPE"
        const val DEEPLINK_ID = "DEEPLINK_ID"

        /** Stores the registration token where the app reads it (SharedPrefManager.fcmToken). */
        fun getFirebaseToken(context: Context) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) context.savePushToken(task.result)
            }
        }
    }
}
