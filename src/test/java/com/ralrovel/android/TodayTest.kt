/*
 * Drives MainActivity end to end against the stub server. Each test seeds a user and server rows
 * through subscribedUser or signedIn, launches the app, and then polls with settle on the visible
 * texts and the navigation destination before it acts. Taps go through tap, which first advances
 * the main looper's clock. List rows go through row, which waits until the adapter holds the
 * position and scrolls that row into view. Where a test changes data, it checks both the screen
 * and server.rows, so the assertion reads what the app actually wrote. The subscription flag that
 * subscribedUser sets is shared across tests and is reset after each one.
 */
package com.ralrovel.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * A signed-in user whose row on the server is subscribed (as an activated voucher leaves it; the app takes its
 * subscription state from that row, UserMapper → SubscriptionHelper), with these programmes started and sessions completed.
 * The app's flag is set too, as the user fetch that fills it may still be running when the splash decides.
 */
fun AppTest.subscribedUser(email: String, programmes: List<String> = emptyList(), completedSessions: List<String> = emptyList()) {
    signedIn(email)
    // The tests match server rows against StubServer.uid(email), so seeding with this uid ties the
    // rows below to the signed-in user.
    val uid = StubServer.uid(email)
    // Each programme id becomes one started_coach_programme row. The mutation names no user, so
    // only the uid argument says whose row it is.
    programmes.forEach { AppTest.server.graphql(uid, "mutation { insert_started_coach_programme(objects: [{coach_programme_id: \"$it\"}]) { affected_rows } }", emptyMap()) }
    completedSessions.forEach { AppTest.server.graphql(uid, "mutation { insert_completed_coach_session(objects: [{coach_session_id: \"$it\"}]) { affected_rows } }", emptyMap()) }
    // check throws at once if the server refuses the grant, instead of the test failing later on a
    // screen that never appears.
    check(AppTest.server.grantSubscription(uid))
    Purchases.setPaidForTesting(true)
    SubscriptionHelper.isSubscribed = true
}

class TodayTest : AppTest() {

    private val email = "tester@mail.example"
    /**
     * Derived from the same email as subscribedUser, so assertions can pick this user's rows out
     * from other users' rows.
     */
    private val uid = StubServer.uid(email)
    /**
     * The programme whose sessions the tests see as 1. Welcome and 2. Breathing, with three
     * sessions in all.
     */
    private val pleasureBasics = "cb000000-0000-4000-8000-000000000001"

    @After
    fun unsubscribe() {
        // Clears the shared flag, so a later test that only signs in does not start out as
        // subscribed.
        SubscriptionHelper.isSubscribed = false
    }

    @Test
    fun todayShowsCurrentSessionAndCompletingItReachesServerAndShowsNext() {
        subscribedUser(email, listOf(pleasureBasics))
        val activity = launch().get()
        // The first wait covers the destination and the current session. The second waits
        // separately for the card texts: progress 0/3 before anything is completed, the coach, and
        // the first message.
        settle { destination(activity) == "todayFragment" && "1. Welcome" in texts(activity) }
        settle { texts(activity).containsAll(listOf("Pleasure Basics", "0/3", "Anna Field", "Welcome to Pleasure Basics.")) }

        val list = activity.findViewById<RecyclerView>(R.id.rvContent)
        // The completion button is the adapter's last row. For example, an adapter of 5 items
        // gives position 4.
        val button = row(list, list.adapter!!.itemCount - 1)
        // row has already scrolled the button in, but the click is sent only once the button is on
        // screen and reads Session completed.
        settle { button.isShown && "Session completed" in visibleTexts(button) }
        tap(button)

        settle { "2. Breathing" in texts(activity) }
        // Exactly one completed_coach_session row, for the first session, shows that the tap
        // reached the server and did not only change the screen.
        assertEquals(listOf("5e000000-0000-4000-8000-000000000001"), server.rows("completed_coach_session").map { it["coach_session_id"] })
        assertTrue(texts(activity).containsAll(listOf("1/3", "How often should I practise?")))
    }

    @Test
    fun answeringPollStoresAnswerOnServerAndShowsResults() {
        // Know Your Vulva's first session holds a "today" poll that someone else has answered "Openly".
        server.graphql("uid-other", "mutation { insert_question_answer(objects: [{question_id: \"9e000000-0000-4000-8000-000000000003\", " +
            "question_option_id: \"0b000000-0000-4000-8000-000000000007\"}]) { returning { question_id } } }", emptyMap())
        subscribedUser(email, listOf("cb000000-0000-4000-8000-000000000002"))
        val activity = launch().get()
        settle { "1. Anatomy 101" in texts(activity) }
        val list = activity.findViewById<RecyclerView>(R.id.rvContent)
        val poll = row(list, 2)
        // Another user's answer already exists, yet before this user answers the options show no
        // percentages.
        settle { "Sometimes" in visibleTexts(poll) }
        assertTrue(visibleTexts(poll).none { it.endsWith("%") })

        val answers = poll.findViewById<RecyclerView>(R.id.rvAnswers)
        // Position 1 of the answers list is picked. The assertion below expects an option id
        // different from the other user's.
        tap(answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rootLayout))

        // Waits for this user's row to exist first, because single would throw on zero matching
        // rows.
        settle { server.rows("question_answer").any { it["user_id"] == uid } }
        assertEquals("0b000000-0000-4000-8000-000000000008", server.rows("question_answer").single { it["user_id"] == uid }["question_option_id"])
        // row is called inside the condition, so each check looks the poll up afresh rather than
        // reusing the earlier view.
        settle { visibleTexts(row(list, 2)).containsAll(listOf("Openly", "100%", "Sometimes", "0%")) }
    }

    @Test
    fun emptyStateLeadsToCoaching() {
        // No programmes are started, so Today shows its empty state, whose button leads to
        // coaching.
        subscribedUser(email)
        val activity = launch().get()
        settle { "Start your first programme" in texts(activity) }
        tap(activity.findViewById(R.id.btnChooseCourse))
        settle { destination(activity) == "coachingFragment" }
    }

    @Test
    fun sessionReviewStepsToTheNextSession() {
        // All three Pleasure Basics sessions, with ids ending 1, 2 and 3, are marked completed
        // before the app starts.
        subscribedUser(email, listOf(pleasureBasics), (1..3).map { "5e000000-0000-4000-8000-00000000000$it" })
        val link = Uri.parse("https://app.wellbeing.example/coach_programme/$pleasureBasics")
        // Started from a VIEW intent carrying a coach_programme link instead of launch(), and
        // expected to open that programme's screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        settle { destination(activity) == "coachingProgrammeFragment" && "Restart programme" in texts(activity) }
        val programme = activity.findViewById<RecyclerView>(R.id.rvCoaching)
        // Scans every adapter position, scrolling each row in, to find the one whose texts include
        // Welcome rather than assuming its index.
        tap(row(programme, (0 until programme.adapter!!.itemCount).first { "Welcome" in visibleTexts(row(programme, it)) }))

        settle { destination(activity) == "sessionCompletedFragment" && texts(activity).containsAll(listOf("1. Welcome", "Welcome to Pleasure Basics.")) }
        tap(activity.findViewById(R.id.ivNext))
        settle { texts(activity).containsAll(listOf("2. Breathing", "How often should I practise?")) }
    }

    @Test
    fun generalQuestionShowsOnTheThirdStartOfAReturningUserAndItsAnswerReachesServer() {
        signedIn(email)
        val question = "What brings you to Kama?"
        // Returns the first showing dialog, among those Robolectric has recorded, whose texts
        // contain the question, or null if there is none.
        fun shownQuestion() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && question in visibleTexts(it.window!!.decorView) }
        // Two full starts, each destroyed afterwards, must pass without the question. The third
        // launch below must show it.
        repeat(2) {
            val start = launch()
            settle { destination(start.get()) == "coachingFragment" }
            // Gives the dialog three seconds to appear, so the null check is not passed merely by
            // looking too early.
            runFor(3000)
            assertEquals(null, shownQuestion())
            start.pause().stop().destroy()
        }
        val activity = launch().get()
        settle { shownQuestion() != null }
        val dialog = shownQuestion()!!
        val answers = dialog.findViewById<RecyclerView>(R.id.rvAnswers)
        settle { answers.findViewHolderForAdapterPosition(1) != null }
        tap(answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rootLayout))

        settle { server.rows("question_answer").any { it["user_id"] == uid } }
        assertEquals("0b000000-0000-4000-8000-000000000002", server.rows("question_answer").single { it["user_id"] == uid }["question_option_id"])
        // Answering both stores the option and closes the dialog, leaving the user on coaching.
        settle { !dialog.isShowing }
        assertEquals("coachingFragment", destination(activity))
    }

    private fun texts(activity: MainActivity) = visibleTexts(activity.window.decorView)

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Position p needs at least p + 1 items; for example, position 4 needs an itemCount of 5.
        // A view holder exists only after the scrolled layout has run.
        settle { list.adapter!!.itemCount > position }
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks as a user does, a moment after the screen appeared (the app's click guard drops taps in the first 500 ms of uptime). */
    private fun tap(view: View) {
        // Runs the main looper's tasks due within one simulated second, so the tap lands past the
        // click guard's window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Lets the main looper and its clock run for about [ms] of wall time while background work goes on. */
    private fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // settle gets 5 seconds more than ms as its own limit, so it cannot give up before the end
        // time is reached.
        settle(ms + 5000) { System.currentTimeMillis() >= end }
    }
}
