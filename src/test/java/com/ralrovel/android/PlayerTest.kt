/*
 * Exercises the journey list, the reset room and the media player with PlayerService under
 * Robolectric. start signs in, reaches coaching and moves the clock on; go navigates straight to a
 * destination; row and hasRow read the current destination's rvContent. Robolectric has no system
 * to bind the service, so serveService creates it and registers its binder for bindService.
 * startRequest then picks the player's start intent out of the started services, so the test can
 * deliver it with startCommand. Server rows show the started, progress and completed writes.
 */
package com.ralrovel.android

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.ralrovel.android.ui.coaching.CoachingFragmentDirections
import com.ralrovel.android.ui.journey.JourneyFragmentDirections
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.android.util.mediaplayer.PlayerService
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.PracticeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

class PlayerTest : AppTest() {

    private val slowDown = "1e000000-0000-4000-8000-000000000001"
    private val bodyScan = "9a000000-0000-4000-8000-000000000001"
    private val breathOfFire = "9a000000-0000-4000-8000-000000000002"
    private val uid = StubServer.uid("tester@mail.example")

    private fun start(): MainActivity {
        signedIn()
        val activity = launch().get()
        settle { destination(activity) == "coachingFragment" }
        // The app's safe clicks drop taps within 500 ms of the clock's start (a device's uptime is past that).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * Navigates directly, skipping the taps that would lead there.
     */
    private fun go(activity: MainActivity, directions: NavDirections) = host(activity).navController.navigate(directions)

    /** The list row showing [text]. */
    private fun row(activity: MainActivity, text: String): View {
        // Only the current destination's rvContent is searched, through the nav host's primary
        // fragment.
        val list = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.rvContent)
        // first throws when no bound child shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in visibleTexts(it) }
    }

    /**
     * Turns that throw into false, so it can be polled inside settle.
     */
    private fun hasRow(activity: MainActivity, text: String) = runCatching { row(activity, text) }.isSuccess

    /** Plays the system's part for the player's service: binds it and delivers its start command. */
    private fun serveService(): ServiceController<PlayerService> {
        val app = RuntimeEnvironment.getApplication()
        // Created but not started; the start command is delivered later with the app's own intent.
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        // Registers the service's binder, so the app's bindService to PlayerService connects to
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), controller.get().onBind(Intent())
        )
        return controller
    }

    /** The player's start request for its service (Robolectric also lists bindService's intent among started ones). */
    private fun startRequest(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the queue of started intents and skips those without the player bundle, such as
        // the bind intent. Intents read here are consumed, so a later call sees only newer ones.
        while (app.peekNextStartedService() != null) {
            val intent = app.nextStartedService
            if (intent.hasExtra("BUNDLE_PLAYER_SERVICE")) return intent
        }
        return null
    }

    @Test
    fun journeyShowsTheServersPracticesAndBookmarksOne() {
        val activity = start()
        // categoryId selects the Slow Down journey.
        go(activity, CoachingFragmentDirections.actionCoachingFragmentToJourneyFragment(categoryId = slowDown))
        settle { destination(activity) == "journeyFragment" && hasRow(activity, "Body Scan") }
        assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("Slow Down", "Body Scan")))

        row(activity, "Body Scan").findViewById<View>(R.id.ivBookmark).performClick()
        // The bookmark must reach the saved_practice table for the tester.
        settle { server.rows("saved_practice").any { it["practice_id"] == bodyScan && it["user_id"] == uid } }
    }

    @Test
    fun resetRoomListsItsPracticesAndPlayOpensThePlayer() {
        val activity = start()
        go(activity, CoachingFragmentDirections.actionCoachingFragmentToJourneyFragment(categoryId = slowDown))
        settle { destination(activity) == "journeyFragment" }
        go(activity, JourneyFragmentDirections.actionJourneyFragmentToResetRoomFragment())
        settle { destination(activity) == "resetRoomFragment" && hasRow(activity, "Breath of Fire") }
        assertTrue(visibleTexts(row(activity, "Breath of Fire")).contains("Audio · 0 min"))
        assertTrue(hasRow(activity, "Mindful Touch"))

        // The service is bound before play, so the player screen connects to this instance.
        serveService()
        row(activity, "Breath of Fire").findViewById<View>(R.id.ivPlay).performClick()
        settle { destination(activity) == "mediaPlayerFragment" }
        var request: Intent? = null
        // Polls until the player's intent appears and keeps it for the checks below.
        settle { startRequest()?.also { request = it } != null }
        // The model travels as a Parcelable under MEDIA_PLAYER_MODEL inside the
        // BUNDLE_PLAYER_SERVICE bundle extra.
        val model = request!!.getBundleExtra("BUNDLE_PLAYER_SERVICE")!!.getParcelable<MediaPlayerModel>("MEDIA_PLAYER_MODEL")!!
        assertEquals(breathOfFire, model.practiceId)
        assertEquals("Breath of Fire", model.notificationTitle)
    }

    @Test
    fun aPracticeThatCannotBeFetchedShowsAnError() {
        val activity = start()
        // The server knows no practice with this id, so fetching it fails.
        go(activity, CoachingFragmentDirections.actionCoachingFragmentToMediaPlayerFragment(practiceId = "no-such-practice"))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's standard message view must hold the generic error string.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(R.string.general_error_msg), message)
    }

    @Test
    fun playerMarksThePracticeStartedSavesProgressAndCompletesIt() {
        val activity = start()
        go(activity, CoachingFragmentDirections.actionCoachingFragmentToJourneyFragment(categoryId = slowDown))
        settle { hasRow(activity, "Body Scan") }
        val service = serveService()
        // incPlayer is the journey screen's player; the assertions below expect its play button to
        // start Body Scan.
        activity.findViewById<View>(R.id.incPlayer).findViewById<View>(R.id.ivPlay).performClick()
        var request: Intent? = null
        settle { startRequest()?.also { request = it } != null }
        // Delivers the app's own start intent, so the service loads that practice.
        service.withIntent(request).startCommand(0, 1)
        val player = service.get().playerManager.exoPlayer
        // Waits until ExoPlayer has the stream ready to play.
        settle { player.playbackState == Player.STATE_READY }
        // Pause, scrub to 85 % (the time bar seeks the player the same way) and close, as a listener would.
        val controls = activity.findViewById<View>(R.id.exoPlayerAudioView)
        controls.findViewById<View>(R.id.exo_pause).performClick()
        // The started row carries the id of the journey the practice was played from.
        settle { server.rows("started_practice").any { it["practice_id"] == bodyScan && it["new_journey_id"] == slowDown } }
        // Integer arithmetic: a duration of 100000 ms seeks to 85000 ms.
        player.seekTo(player.duration * 85 / 100)
        // After the seek past 85 %, the practice is expected to be recorded as completed.
        settle { server.rows("completed_practice").any { it["practice_id"] == bodyScan && it["user_id"] == uid } }
        controls.findViewById<View>(R.id.ibClose).performClick()
        // Closing stores the progress, which must be at least 80 percent after the seek.
        settle { server.rows("started_practice").any { it["practice_id"] == bodyScan && (it["percentage"] as Number).toInt() >= 80 } }
        // After closing, the app ends on the paywall.
        settle { destination(activity) == "paywallFragment" }
    }

    @Test
    fun playerServiceGoesToTheForegroundWithItsNotification() {
        // The stream URL points at the test server's media path.
        val model = MediaPlayerModel(
            practiceId = bodyScan, streamUrl = server.url() + "/media/bodyscan.mp3",
            contentType = PracticeType.AUDIO, notificationTitle = "Body Scan"
        )
        // Uses the same bundle layout that the reset room test reads from the app's own intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerService::class.java)
            .putExtra("BUNDLE_PLAYER_SERVICE", Bundle().apply { putParcelable("MEDIA_PLAYER_MODEL", model) })
        // No activity is involved; the service is created and started with this intent alone.
        val service = Robolectric.buildService(PlayerService::class.java, intent).create().startCommand(0, 1).get()
        // Going to the foreground may lag the start command, so the notification is polled.
        settle { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Body Scan", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification must be posted on the channel with id music.
        assertEquals("music", notification.channelId)
    }
}
