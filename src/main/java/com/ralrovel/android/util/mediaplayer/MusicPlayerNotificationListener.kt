/*
 * Ties the lifetime of PlayerService to the player notification: an ongoing notification promotes
 * the service to the foreground, and cancelling it tears the service down.
 */
package com.ralrovel.android.util.mediaplayer

import android.app.Notification
import android.content.Intent
import android.util.Log
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.Util

/**
 * A wrapper class for ExoPlayer's NotificationListener
 */
class MusicPlayerNotificationListener(private val mediaService: PlayerService) :
    PlayerNotificationManager.NotificationListener {
    override fun onNotificationCancelled(
        notificationId: Int,
        dismissedByUser: Boolean
    ) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        // Removes the notification together with foreground status before stopSelf ends the
        // service.
        mediaService.stopForeground(true)
        mediaService.stopSelf()
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        try {
            mediaService.apply {
                // Only ongoing postings promote the service; non-ongoing updates leave its state
                // unchanged.
                if (ongoing) {
                    // Starts the service on its own class, as a foreground service where the
                    // platform requires one, before startForeground attaches this notification.
                    Util.startForegroundService(this, Intent(this, this::class.java))
                    startForeground(NOTIFICATION_ID, notification)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    companion object {
        private const val TAG = "MusicPlayerNotificationListener"
    }
}
