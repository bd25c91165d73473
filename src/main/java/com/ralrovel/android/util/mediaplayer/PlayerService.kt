/*
 * Plays a MediaPlayerModel that arrives in a start intent, using an ExoPlayerManager taken from
 * the Koin scope, and hands itself to in-process clients through a local binder. onCreate builds
 * and activates a MediaSessionCompat first, because every start command that carries the bundle
 * starts playback and then builds a notification and a new MediaSessionConnector on that session.
 * onGetRoot returns null, so browser clients get no content tree. Removing the task or destroying
 * the service stops the player, and destroy also detaches the connector and releases the session.
 */
package com.ralrovel.android.util.mediaplayer

import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.media.MediaBrowserServiceCompat

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.ralrovel.appservice.datamodel.MediaPlayerModel

import org.koin.android.ext.android.getKoinScope

/**
 * Key of the bundle extra that onStartCommand reads; MEDIA_PLAYER_MODEL is the key of the
 * parcelable model inside that bundle.
 */
const val BUNDLE_PLAYER_SERVICE = "BUNDLE_PLAYER_SERVICE"
const val MEDIA_PLAYER_MODEL = "MEDIA_PLAYER_MODEL"
private const val SERVICE_TAG = "PlayerService"

@Suppress("unused")
class PlayerService : MediaBrowserServiceCompat() {

    /**
     * Last model received by onStartCommand; its notificationTitle becomes the notification title.
     */
    private var mediaPlayerModel: MediaPlayerModel? = null

    private val binder = LocalBinder()

    /**
     * Resolved on first use under a lock, so the manager is fetched from Koin only once even if a
     * bound client and a start command reach it from different threads.
     */
    private val exoPlayerManager: ExoPlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ExoPlayerManager::class)
    }

    val playerManager: ExoPlayerManager
        get() = exoPlayerManager

    /**
     * Returned by onBind, so clients in the same process can cast the binder and reach the service
     * and its playerManager.
     */
    inner class LocalBinder : Binder() {
        val service: PlayerService
            get() = this@PlayerService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Assigned only in startNotification, so it stays uninitialized until a start command carries
     * the bundle.
     */
    private lateinit var notificationManager: NotificationManager

    private var mediaSessionConnector: MediaSessionConnector? = null

    override fun onCreate() {
        super.onCreate()
        initPlayer()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // A null root refuses browser connections to this service.
        return null
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>?>
    ) {
    }

    /**
     * A null intent or one without the bundle is ignored. START_NOT_STICKY tells the system not to
     * recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getBundleExtra(BUNDLE_PLAYER_SERVICE)?.let { bundle ->
            mediaPlayerModel = bundle.getParcelable(MEDIA_PLAYER_MODEL)
            exoPlayerManager.startPlayer(mediaPlayerModel)
            startNotification()
        }
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        exoPlayerManager.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayerManager.stop()
        // The player is detached from the connector before the session created in onCreate is
        // released.
        mediaSessionConnector?.setPlayer(null)
        mediaSessionConnector = null
        mediaSession.release()
    }

    private fun initPlayer() {
        // The app's own launch intent, or null if it has none, in which case the session has no
        // activity to open.
        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)

        val sessionActivityPendingIntent = sessionIntent?.let {
            // The request code is the current time in milliseconds truncated to Int.
            PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                it,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 (S) a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is added there.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        }

        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(sessionActivityPendingIntent)
            // The session must be active for media controllers and media buttons to reach it.
            isActive = true
        }
    }

    private fun startNotification() {
        notificationManager = NotificationManager(
            context = this,
            mediaTitle = mediaPlayerModel?.notificationTitle,
            sessionToken = mediaSession.sessionToken,
            notificationListener = MusicPlayerNotificationListener(this)
        )
        // Repeated start commands replace the connector, so the old one is detached first and two
        // connectors never drive the same session.
        mediaSessionConnector?.setPlayer(null)
        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector?.setPlayer(exoPlayerManager.exoPlayer)
        notificationManager.showNotification(exoPlayerManager.exoPlayer)
    }
}
