@file:JvmName("NotificationManagerKt")

package com.ralrovel.android.util.mediaplayer

// Notification ID, can be anything.
const val NOTIFICATION_ID = 0x1

// PlayerNotificationManager requires a channelId.
const val NOTIFICATION_CHANNEL_ID = "music"
