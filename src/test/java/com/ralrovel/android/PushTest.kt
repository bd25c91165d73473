/*
 * Feeds a RemoteMessage that carries both data and a notification straight into
 * KamaFirebaseMessagingService, then inspects the one notification the service posts. Its content
 * intent must be an activity PendingIntent for MainActivity that carries the message's
 * DEEPLINK_TYPE and DEEPLINK_ID unchanged as extras.
 */
package com.ralrovel.android

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.ralrovel.android.service.KamaFirebaseMessagingService
import com.ralrovel.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    @Test
    fun deepLinkMessageBecomesNotificationOpeningMainActivity() {
        val service = Robolectric.setupService(KamaFirebaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage(
                mapOf("DEEPLINK_TYPE" to "practice", "DEEPLINK_ID" to "9a000000-0000-4000-8000-000000000001"),
                RemoteMessage.Notification("Body Scan", "A new practice is waiting")
            )
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        // Robolectric's shadow exposes the intent saved inside the PendingIntent.
        val pending = shadowOf(notification.contentIntent)
        assertEquals(true, pending.isActivityIntent)
        val intent = pending.savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("practice", intent.getStringExtra("DEEPLINK_TYPE"))
        assertEquals("9a000000-0000-4000-8000-000000000001", intent.getStringExtra("DEEPLINK_ID"))
    }
}
