/*
 * Holds two ExoPlayer instances, named landscape and portrait, and loads the same stream into
 * both. Both are built on construction; initPlayersInstance clears them, sets a source chosen by
 * practice type and applies playWhenReady. Audio is fetched with the stored token as a Bearer
 * header, other types as HLS without it.
 */
package com.ralrovel.android.util

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.utils.SharedPrefManager

const val PLAYER_TAG = "PlayerInstance"

class PlayerUtil(
    private val context: Context,
    private val sharedPrefManager: SharedPrefManager
) {
    var portraitPlayer: ExoPlayer? = null
    var landscapePlayer: ExoPlayer? = null

    init {
        // Each PlayerUtil builds its own pair of players, which is not shared with other
        // instances.
        landscapePlayer ?: ExoPlayer.Builder(context).build().also {
            landscapePlayer = it
        }
        portraitPlayer ?: ExoPlayer.Builder(context).build().also {
            portraitPlayer = it
        }
    }

    /**
     * Clearing first drops any items queued earlier, so each call leaves both players with just
     * the new stream.
     */
    fun initPlayersInstance(type: PracticeType, streamUrl: String, playWhenReady: Boolean) {
        landscapePlayer?.clearMediaItems()
        portraitPlayer?.clearMediaItems()
        Log.i(PLAYER_TAG, "Get visual player instance")
        setMediaSource(type, streamUrl)
        landscapePlayer?.playWhenReady = playWhenReady
        portraitPlayer?.playWhenReady = playWhenReady
    }

    private fun setMediaSource(type: PracticeType, streamUrl: String) {
        Log.i(PLAYER_TAG, "Setting media source for url: $streamUrl")
        when (type) {
            PracticeType.AUDIO -> {
                landscapePlayer?.setMediaSource(buildAudioMediaSource(streamUrl))
                portraitPlayer?.setMediaSource(buildAudioMediaSource(streamUrl))
            }

            else -> {
                landscapePlayer?.setMediaSource(buildVideoMediaSource(streamUrl))
                portraitPlayer?.setMediaSource(buildVideoMediaSource(streamUrl))
            }
        }
    }

    private fun buildAudioMediaSource(streamUrl: String): MediaSource {
        Log.i(PLAYER_TAG, "Audio source for url: $streamUrl")
        // DefaultMediaSourceFactory infers the format from the URI and reads through the factory
        // below, so the header reaches each request.
        return DefaultMediaSourceFactory(getDataSourceFactory()).createMediaSource(MediaItem.fromUri(streamUrl))
    }

    private fun buildVideoMediaSource(streamUrl: String): MediaSource {
        // DefaultDataSource opens http, file and asset URIs but sets no Authorization header.
        val dataSourceFactory = DefaultDataSource.Factory(context)
        Log.i(PLAYER_TAG, "Video source for url: $streamUrl")
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl))
    }

    private fun getDataSourceFactory() =
        DataSource.Factory {
            Log.i(PLAYER_TAG, "Creating HTTP data source factory")
            DefaultHttpDataSource.Factory().createDataSource().apply {
                setRequestProperty(
                    "Authorization",
                    "Bearer ${sharedPrefManager.authToken}"
                )
            }
        }

    /**
     * Stops and empties whatever player the view holds, then detaches it; the player is not
     * released and stays usable, including by initPlayersInstance.
     */
    fun release(view: PlayerView?) {
        view?.player?.stop()
        view?.player?.clearMediaItems()
        view?.player = null
    }
}
