/*
 * Wraps one ExoPlayer, built and configured for music when the manager is constructed. startPlayer
 * stores the given MediaPlayerModel and picks a source: a progressive source with a bearer token
 * for AUDIO content, and an HLS source for anything else. It then prepares the player, starts
 * playback and seeks to a resume point. The stored model is shared state, because the audio data
 * source factory reads its token each time it opens a connection. playerProgress polls the player
 * as a percentage, and stop empties the playlist.
 */
package com.ralrovel.android.util.mediaplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.PracticeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A wrapper class for ExoPlayer's API.
 */
class ExoPlayerManager(private val context: Context) {

    var exoPlayer: ExoPlayer
    /**
     * Holds the last model passed to startPlayer; it is read lazily for the Authorization header,
     * so replacing it changes the token used by connections opened afterwards.
     */
    var mediaPlayerModel: MediaPlayerModel? = null

    init {
        exoPlayer = ExoPlayer.Builder(context).build()
        val audioAttributes: AudioAttributes =
            AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA).build()
        // The true flag makes the player manage audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributes, true)
        // Pauses playback when output becomes noisy, such as when headphones are unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true)
        // Both tolerances are 1500 * 100 = 150000 microseconds, so a seek may land on a nearby
        // sync point up to 0.15 s from the target instead of the exact position.
        exoPlayer.setSeekParameters(SeekParameters(REWIND_DURATION, FORWARD_DURATION))
        exoPlayer.setVolume(1F)
    }

    fun startPlayer(mediaPlayerModel: MediaPlayerModel?) {
        exoPlayer.clearMediaItems()
        setMediaSource(mediaPlayerModel)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        // Resumes only content that was started but not completed. With started=true,
        // completed=false and startingPosition=42000, it seeks to 42000 ms; a completed item, an
        // unstarted one or a null model seeks to 0.
        exoPlayer.seekTo(if (mediaPlayerModel?.contentStarted ?: false && !(mediaPlayerModel?.contentCompleted
                ?: false)
        ) mediaPlayerModel?.startingPosition ?: 0 else 0)
    }

    private fun setMediaSource(mediaPlayerModel: MediaPlayerModel?) {
        // Stored before the source is built because the audio data source factory reads the token
        // from this field.
        this.mediaPlayerModel = mediaPlayerModel
        if (mediaPlayerModel?.contentType == PracticeType.AUDIO) {
            exoPlayer.setMediaSource(buildAudioMediaSource(mediaPlayerModel.streamUrl))
        } else {
            // Any non-AUDIO type, and a null model, takes the HLS path; a null model yields an
            // empty URI. This path sets no Authorization header.
            exoPlayer.setMediaSource(buildVideoMediaSource(mediaPlayerModel?.streamUrl ?: ""))
        }
    }

    private fun buildAudioMediaSource(streamUrl: String): MediaSource {

        return ProgressiveMediaSource.Factory(getDataSourceFactory())
            .createMediaSource(MediaItem.fromUri(streamUrl))
    }

    private fun buildVideoMediaSource(streamUrl: String): MediaSource {

        val factory: DefaultHlsExtractorFactory = DefaultHlsExtractorFactory()

        return HlsMediaSource.Factory(
            DefaultDataSource.Factory(context)
        ).setExtractorFactory(factory).createMediaSource(MediaItem.fromUri(streamUrl))
    }

    private fun getDataSourceFactory(): DataSource.Factory {
        // Each data source it creates gets a header built from the model stored at that moment.
        return DataSource.Factory {
            DefaultHttpDataSource.Factory()
                .createDataSource()
                .apply { setRequestProperty("Authorization", "Bearer ${mediaPlayerModel?.authToken}") }
        }
    }

    fun playerProgress(): Flow<Int> {
        return flow {
            // Loops until the collector cancels, emitting once per DELAY of 1000 ms.
            while (true) {
                // Gives the played percentage of the duration, truncated: 30000 ms of 120000 ms
                // emits 25.
                emit((exoPlayer.currentPosition.toFloat() / exoPlayer.duration * 100).toInt())
                delay(DELAY)
            }
        }.flowOn(Dispatchers.Main)
    }

    fun stop() {
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    fun play() {
        exoPlayer.play()
    }

    fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    companion object {
        private const val MS = 100
        private const val REWIND_DURATION: Long = 1500 * MS.toLong()
        private const val FORWARD_DURATION: Long = 1500 * MS.toLong()
        private const val DELAY: Long = 1000
    }
}
