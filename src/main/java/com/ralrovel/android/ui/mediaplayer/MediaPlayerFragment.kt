/*
 * Plays one practice item, audio or video, through a foreground PlayerService that the fragment
 * both starts and binds to. init prepares the layout, registers observers and passes the
 * navigation arguments to the view model. Each model emitted by mpModelLiveData runs setupPlayer,
 * which picks a player view, wires its controls, binds and starts the service. Once connected, the
 * service's ExoPlayerManager is attached to the view together with playerListener, which reports
 * analytics, loading state and progress. Reaching the end or pressing close goes through
 * onPlayerEnded, and onDestroy restores portrait, may open the paywall, and releases the player
 * and the binding.
 */
package com.ralrovel.android.ui.mediaplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentMediaPlayerBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.android.util.DurationUtils
import com.ralrovel.android.util.extensions.addSystemPadding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.mediaplayer.ExoPlayerManager
import com.ralrovel.android.util.mediaplayer.PlayerService
import com.ralrovel.android.util.ui.DialogUtil
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import com.ralrovel.appservice.utils.SubscriptionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaPlayerFragment : BaseFragment<FragmentMediaPlayerBinding, MediaPlayerViewModel>() {

    override val viewModel: MediaPlayerViewModel by viewModel()

    private val navArgs: MediaPlayerFragmentArgs by navArgs()

    /**
     * Taken from the bound service in initPlayer, so it stays null until the connection arrives
     * and every use goes through safe calls that do nothing before then.
     */
    private var exoPlayerManager: ExoPlayerManager? = null

    /**
     * Chosen in setupPlayer from the content type; the listener compares it with the audio view to
     * decide when to show the controller.
     */
    private var currentExoPlayerView: PlayerView? = null

    private var playerService: PlayerService? = null

    private var btnClose: ImageView? = null

    private var btnForward: ImageView? = null

    private var btnRewind: ImageView? = null

    private var timeBar: DefaultTimeBar? = null

    /**
     * Latest value collected from playerProgress; passed to the view model when playback ends or
     * close is pressed.
     */
    var progressPercentage: Int = 0

    /**
     * Set only by the callback of viewModel.onProgressChanged; after that, new progress values
     * still update progressPercentage but are no longer sent to the view model.
     */
    var wasCompleted: Boolean = false

    private val sharedPreferences: SharedPrefManager by inject()

    /**
     * Local state only: it picks the mute icon and sets volume to 0f or 1f, and starts false, so
     * the icon starts as unmuted.
     */
    private var isMuted: Boolean = false

    private var isBound = false

    /**
     * Never reset, so the first transition to playing is tracked as a start and every later one as
     * a resume.
     */
    private var hasTrackedPracticeStart = false

    private var progressJob: Job? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes the service returns a PlayerService.LocalBinder; any other binder
            // type would throw here.
            val binder = service as PlayerService.LocalBinder
            playerService = binder.service
            isBound = true
            // Calling initPlayer again now that isBound is true attaches the service's player to
            // the current view.
            initPlayer()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the flag is cleared; playerService and exoPlayerManager keep their old
            // references.
            isBound = false
        }
    }

    private val playerListener = object : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            // Position and duration are refreshed as second strings before each event, so every
            // event carries the values at the moment of the change; with a null mpModel nothing is
            // updated but the events are still tracked.
            viewModel.mpModel?.apply {
                currentPosition =
                    DurationUtils().convertMillisecondsToSeconds(
                        exoPlayerManager?.exoPlayer?.currentPosition
                    ).toString()
                duration =
                    DurationUtils().convertMillisecondsToSeconds(
                        exoPlayerManager?.exoPlayer?.duration
                    ).toString()

                isFrom = navArgs.isFrom
            }
            // For example play, pause, play tracks START_PRACTICE, PAUSE_PRACTICE,
            // RESUME_PRACTICE.
            if (isPlaying) {
                if (!hasTrackedPracticeStart) {
                    hasTrackedPracticeStart = true
                    mixPanel.track(
                        MixPanelHandler.Event.START_PRACTICE,
                        mixPanel.startPractice(viewModel.mpModel)
                    )
                } else {
                    mixPanel.track(
                        MixPanelHandler.Event.RESUME_PRACTICE,
                        mixPanel.resumePractice(viewModel.mpModel)
                    )
                }
            } else {
                mixPanel.track(
                    MixPanelHandler.Event.PAUSE_PRACTICE,
                    mixPanel.pausePractice(viewModel.mpModel)
                )
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> {
                    viewModel.onLoadingChanged(true)
                }

                // Each READY state restarts the progress collection in lifecycleScope.
                Player.STATE_READY -> {
                    // Clicks the audio view on every READY, even when the video view is the
                    // current one.
                    binding.exoPlayerAudioView.performClick()
                    // Cancelling first keeps a single collector; without it each READY, such as
                    // after a seek, would add another coroutine updating progress.
                    progressJob?.cancel()
                    progressJob = onProgressChanged()
                    viewModel.onMediaPlayerStarted()
                    viewModel.onLoadingChanged(false)
                }

                Player.STATE_ENDED -> {
                    onPlayerEnded()
                }

                Player.STATE_BUFFERING -> {
                    viewModel.onLoadingChanged(true)
                    // During buffering the controller is forced visible only for the audio view.
                    if (currentExoPlayerView == binding.exoPlayerAudioView) {
                        currentExoPlayerView?.showController()
                    }
                }

                else -> {
                    if (currentExoPlayerView != binding.exoPlayerAudioView) currentExoPlayerView?.showController()
                }
            }
        }
    }

    override fun init() {
        binding.viewModel = viewModel
        // Observers are registered before onInit triggers the model load.
        initLayout()
        observeLiveData()
        viewModel.apply {
            onInit(
                navArgs.practiceId,
                navArgs.mediaPlayerModel,
                navArgs.categoryId,
                navArgs.isFromPush
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns to portrait and shows the system bars before the optional paywall navigation and
        // before the player and binding are released.
        restoreLayout()
        if (!SubscriptionHelper.isSubscribed) findNavController().navigate(
            R.id.paywallFragment
        )
        currentExoPlayerView?.setControllerVisibilityListener(null)
        exoPlayerManager?.stop()
        exoPlayerManager?.exoPlayer?.removeListener(playerListener)
        // The flag keeps unbindService from running twice or without a prior successful
        // connection.
        if (isBound) {
            activity?.unbindService(connection)
            isBound = false
        }
    }

    override fun getLayoutResId() = R.layout.fragment_media_player

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the system bars for full screen; portrait shows them again and reapplies
        // the system padding.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (requireActivity() as MainActivity).hideSystemBars(binding.container)
        } else {
            (requireActivity() as MainActivity).showSystemBars(binding.container)
            binding.container.addSystemPadding()
        }
    }

    private fun initLayout() {
        binding.container.addSystemPadding()
        // Lets the screen rotate while the player is open; restoreLayout locks it back to
        // portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun restoreLayout() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (requireActivity() as MainActivity).showSystemBars(binding.container)
    }

    /**
     * Runs twice per setup: from setupPlayer, normally before the asynchronous bind completes, and
     * from onServiceConnected. When unbound it only resumes a player already attached to the view
     * that is not playing, since the check compares isPlaying with false.
     */
    private fun initPlayer() {
        if (isBound) {
            exoPlayerManager = playerService?.playerManager
            currentExoPlayerView?.player = exoPlayerManager?.exoPlayer?.apply {
                addListener(playerListener)
            }
        } else {
            if (currentExoPlayerView?.player != null && currentExoPlayerView?.player?.isPlaying == true.not()) {
                exoPlayerManager?.play()
            }
        }
    }

    /**
     * The auth token is written into the same model object that was observed, then sent to the
     * service inside a Bundle under fixed keys.
     */
    private fun startPlayerService(mediaPlayerModel: MediaPlayerModel) {
        val serviceIntent = Intent(requireContext(), PlayerService::class.java)
        val bundle = Bundle()
        mediaPlayerModel.apply {
            authToken = sharedPreferences.authToken.orEmpty()
        }
        bundle.putParcelable("MEDIA_PLAYER_MODEL", mediaPlayerModel)
        serviceIntent.putExtra("BUNDLE_PLAYER_SERVICE", bundle)
        // A previously bound service is stopped and removed from the foreground before the new
        // start request.
        if (playerService != null) {
            playerService?.stopSelf()
            playerService?.stopForeground(true)
        }
        Util.startForegroundService(requireContext(), serviceIntent)
    }

    private fun setClickListener() {
        // The controls are looked up inside the current player view, so a layout without one of
        // these ids leaves that button without a listener.
        btnClose = currentExoPlayerView?.findViewById(R.id.ibClose)
        btnForward = currentExoPlayerView?.findViewById(R.id.exo_ffwd)
        btnRewind = currentExoPlayerView?.findViewById(R.id.exo_rew)
        timeBar = currentExoPlayerView?.findViewById(R.id.exo_progress)
        with(binding.ibMuteUnmute) {
            setImageResource(if (isMuted) R.drawable.ic_mute_bordered else R.drawable.ic_unmute_bordered)
            setSafeOnClickListener {
                isMuted = isMuted.not()
                setImageResource(if (isMuted) R.drawable.ic_mute_bordered else R.drawable.ic_unmute_bordered)
                exoPlayerManager?.setVolume(if (isMuted) 0f else 1f)
            }
        }
        btnClose?.setSafeOnClickListener {
            viewModel.onBtnCloseClicked()
            onPlayerEnded()
        }
        btnForward?.setSafeOnClickListener {
            // For example at 40_000 ms this seeks to 55_000 ms; with no player the sum is still
            // computed but seekTo is skipped.
            val targetTime = (exoPlayerManager?.exoPlayer?.currentPosition ?: 0L) + 15_000
            exoPlayerManager?.exoPlayer?.seekTo(targetTime)
            viewModel.onBtnForwardClicked()
        }
        btnRewind?.setSafeOnClickListener {
            // For example at 40_000 ms this seeks to 25_000 ms.
            val targetTime = (exoPlayerManager?.exoPlayer?.currentPosition ?: 0L) - 15_000
            exoPlayerManager?.exoPlayer?.seekTo(targetTime)
            viewModel.onBtnRewindClicked()
        }
        // Only the start of a scrub is reported to the view model; move and stop are ignored.
        timeBar?.addListener(object : TimeBar.OnScrubListener {

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                viewModel.onScrubStart()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            }
        })
    }

    /**
     * Shared by STATE_ENDED and the close button; the view model receives the current percentage
     * and runs the lambda that navigates back.
     */
    private fun onPlayerEnded() = viewModel.onMediaPlayerEnded(progressPercentage) {
        findNavController().navigateUp()
    }

    private fun setupPlayer(mediaPlayerModel: MediaPlayerModel) {
        // Only AUDIO uses the audio view; every other content type uses the video view.
        currentExoPlayerView = when (mediaPlayerModel.contentType) {
            PracticeType.AUDIO -> {
                binding.exoPlayerAudioView
            }

            else -> {
                binding.exoPlayerVideoView
            }
        }
        setClickListener()
        currentExoPlayerView?.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
            viewModel.onControllerVisibilityChanged(visibility == View.VISIBLE)
        })
        // BIND_AUTO_CREATE creates the service for the binding, and startPlayerService also starts
        // it, so it can outlive the binding as a started foreground service.
        Intent(activity, PlayerService::class.java).also { intent ->
            activity?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
        initPlayer()
        startPlayerService(mediaPlayerModel)
    }

    /**
     * Runs in the fragment's lifecycleScope and collects until the job is cancelled on the next
     * READY or the scope ends.
     */
    private fun onProgressChanged() = lifecycleScope.launch {
        exoPlayerManager?.playerProgress()?.collect {
            progressPercentage = it
            if (wasCompleted) return@collect
            viewModel.onProgressChanged(it) {
                wasCompleted = true
            }
        }
    }

    private fun observeLiveData() {
        viewModel.apply {
            // Every emission reruns setupPlayer, which binds again and restarts the service.
            mpModelLiveData.observe(viewLifecycleOwner) { mpModel ->
                setupPlayer(mpModel)
            }
            practiceErrorLiveData.observe(viewLifecycleOwner) {
                // Any error value shows the same generic alert; its content is not used.
                DialogUtil.showSomethingWrongAlert(requireContext())
            }
        }
    }

    /**
     * Resolved lazily by Koin on first use, so it is ready when the listener first fires even
     * though it is declared last.
     */
    private val mixPanel: MixPanelHandler by inject()

}
