/*
 * Builds a PlayerNotificationManager for one media session from NOTIFICATION_ID,
 * NOTIFICATION_CHANNEL_ID, the channel resources and a listener that reacts to posting and
 * cancellation. Nothing appears until showNotification hands it a player. The notification text
 * comes from an inner adapter that reads mediaTitle. Tapping the notification opens the session
 * activity through a controller built from the token.
 */
package com.ralrovel.android.util.mediaplayer

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ralrovel.android.R

/**
 * A wrapper class for ExoPlayer's PlayerNotificationManager
 */
class NotificationManager(
    private val context: Context,
    private val mediaTitle: String?,
    // Session token, for the MediaControllerCompat instance.
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {

    private val notificationManager: PlayerNotificationManager

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        notificationManager = PlayerNotificationManager.Builder(context,NOTIFICATION_ID,NOTIFICATION_CHANNEL_ID)
            .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
            .setChannelNameResourceId(R.string.notification_channel_name)
            .setChannelDescriptionResourceId(R.string.notification_channel_description)
            .setNotificationListener(notificationListener).build()
        notificationManager.apply {
            setSmallIcon(R.drawable.ic_logo)
            setMediaSessionToken(sessionToken)
            // Hides the next and previous buttons.
            setUseNextAction(false)
            setUsePreviousAction(false)
        }
    }

    fun showNotification(player: Player) {
        // Attaching the player makes the notification appear and follow the playback state.
        notificationManager.setPlayer(player)
    }

    /**
     * Inner so that it can read mediaTitle from the enclosing instance.
     */
    private inner class DescriptionAdapter(private val mediaController: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player) = mediaTitle ?: ""

        override fun createCurrentContentIntent(player: Player) =
            mediaController.sessionActivity

        /**
         * No subtitle line is shown.
         */
        override fun getCurrentContentText(player: Player) = ""

        /**
         * Returns null and never uses the callback, so no large icon is shown.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ) = null
    }
}
