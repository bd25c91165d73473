/*
 * Drives the coaching screens of MainActivity end to end against the test server. Each test signs
 * in, launches through openCoaching or the helpers built on it (openViewAll, openProgramme), taps
 * views, and then waits with settle until one of these reaches the expected state: the navigation
 * destination, the visible texts, or the server's table rows. Screen state is read mostly from the
 * CoachingAdapter's current list through content, programmes and groups, and bottom sheets are
 * found among the children of the nav host's primary fragment. The controller field keeps the last
 * launch so the recreation tests can rebuild that activity, and subscribe is called before
 * continue is tapped on the paid paths.
 */
package com.ralrovel.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.ui.coaching.CoachingAdapter
import com.ralrovel.android.ui.coaching.CoachingFragmentDirections
import com.ralrovel.android.ui.coaching.commitment.CommitmentsDialogFragment
import com.ralrovel.android.ui.coaching.coursedetails.RestartCourseDialogFragment
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.appservice.datamodel.CoachProgrammesWrapper
import com.ralrovel.appservice.datamodel.ContentItemType
import com.ralrovel.appservice.datamodel.ContentMessageModel
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.HeaderModel
import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.utils.SharedPrefManager
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

class CoachingTest : AppTest() {

    /**
     * The tester's server user id; saved, started and completed rows are matched against it in
     * their user_id column.
     */
    private val uid = StubServer.uid("tester@mail.example")
    /**
     * Programme id that the assertions pair with the programme the tests open by tapping Pleasure
     * Basics; finishBasics marks it started.
     */
    private val basics = "cb000000-0000-4000-8000-000000000001"
    /**
     * Assigned by openCoaching on every launch, so controller.recreate in the recreation tests
     * rebuilds the activity that the test opened.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Test
    fun coachingListsTheServersProgrammesAndABodyTagTapShowsThatTagsProgrammes() {
        val activity = openCoaching()
        // Only the first CoachProgrammesWrapper in the adapter list is read, which is the coaching
        // row of programmes.
        assertEquals(listOf("Pleasure Basics", "Know Your Vulva", "Lasting Longer"), programmes(activity))
        // tap climbs from the tag's label to its nearest clickable ancestor inside the tags list.
        tap(activity.findViewById(R.id.rvTags), "Penis tag")
        // The list refreshes asynchronously, so the test waits until the programme without that
        // tag is gone.
        settle { programmes(activity) == listOf("Pleasure Basics", "Lasting Longer") }
        // The tap also stores the chosen tag id in SharedPrefManager, fetched from Koin's global
        // container.
        assertEquals("7a000000-0000-4000-8000-000000000003", GlobalContext.get().get<SharedPrefManager>().selectedFilterTagId)
    }

    @Test
    fun viewAllGroupsProgrammesUnderTheirCategories() {
        val activity = openViewAll()
        // groups keys each programme row by the header just before it, so a programme in two
        // categories appears under both, as Lasting Longer does here.
        assertEquals(
            mapOf("Relax" to listOf("Pleasure Basics", "Lasting Longer"), "Focus" to listOf("Know Your Vulva", "Lasting Longer")),
            groups(activity)
        )
        // The grouping is also on screen, not only in the adapter's list.
        assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("Relax", "Pleasure Basics")))
    }

    @Test
    fun bookmarkingAProgrammeListedUnderTwoCategoriesOfViewAllMarksBothSaved() {
        val lasting = "cb000000-0000-4000-8000-000000000003"
        val activity = openViewAll()
        val list = activity.findViewById<RecyclerView>(R.id.rvCoachingContent)
        // Adapter position of the first category's programme row; a header sits before it.
        val relax = content(activity).indexOfFirst { it is CoachProgrammesWrapper }
        // The row must be bound to a view holder before its views can be searched, hence scrolling
        // and then waiting for the holder.
        list.scrollToPosition(relax)
        settle { list.findViewHolderForAdapterPosition(relax) != null }
        var item = find(list.findViewHolderForAdapterPosition(relax)!!.itemView, "Lasting Longer")!!
        // From the matched title, climbs to the nearest ancestor that holds a bookmark icon, which
        // is that programme's card.
        while (item.findViewById<View>(R.id.ivBookmark) == null) item = item.parent as View
        item.findViewById<View>(R.id.ivBookmark).performClick()
        // The bookmark must first reach the server's saved_coach_programme table.
        settle { server.rows("saved_coach_programme").any { it["user_id"] == uid && it["coach_programme_id"] == lasting } }
        // Then every copy of the programme across both category rows must report saved, not only
        // the copy that was tapped.
        settle { content(activity).filterIsInstance<CoachProgrammesWrapper>().flatMap { it.courses }.filter { it.id == lasting }.all { it.saved } }
    }

    @Test
    fun bookmarkingAProgrammeReachesTheServerAndShowsTheSnackbar() {
        val activity = openProgramme()
        // Here ivBookmark is the programme screen's own bookmark.
        activity.findViewById<View>(R.id.ivBookmark).performClick()
        // The saved row and the snackbar text must both hold within the same wait.
        settle {
            server.rows("saved_coach_programme").any { it["user_id"] == uid && it["coach_programme_id"] == basics } &&
                "Saved to My Kama" in visibleTexts(activity.window.decorView)
        }
    }

    @Test
    fun anUnsubscribedUsersStartGoesToThePaywall() {
        val activity = openProgramme()
        // Without subscribe, continue leads to the paywall rather than the commitments sheet.
        activity.findViewById<View>(R.id.btnContinue).performClick()
        settle { destination(activity) == "paywallFragment" }
    }

    @Test
    fun aPaidUserSeesTheCommitmentsAndThenTheProgrammeStartsOnTheServer() {
        val activity = openProgramme()
        // The flags are set before the tap, so continue takes the paid path.
        subscribe()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        val sheet = sheet<CommitmentsDialogFragment>(activity)
        val cta = sheet.requireView().findViewById<View>(R.id.btnCta)
        // The call-to-action stays disabled until at least one commitment is agreed to.
        assertFalse(cta.isEnabled)
        tap(sheet.requireView(), "I will be kind to myself.")
        assertTrue(cta.isEnabled)
        cta.performClick()
        // The server rows below are asserted without waiting, so they are expected to exist once
        // today's screen is reached.
        settle { destination(activity) == "todayFragment" }
        assertTrue(server.rows("saved_commitment").any { it["user_id"] == uid && it["coach_programme_id"] == basics })
        assertTrue(server.rows("started_coach_programme").any { it["user_id"] == uid && it["coach_programme_id"] == basics })
    }

    @Test
    fun restartingACompletedProgrammeClearsItsProgressOnTheServer() {
        // Server state is prepared before launch so the first load already shows the programme as
        // completed.
        finishBasics()
        // signIn is false because finishBasics has already signed in.
        val activity = openProgramme(signIn = false)
        assertTrue("Restart programme" in visibleTexts(activity.window.decorView))
        subscribe()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // For a completed programme, continue opens the restart sheet instead of the commitments,
        // and its call-to-action confirms the restart.
        sheet<RestartCourseDialogFragment>(activity).requireView().findViewById<View>(R.id.btnCta).performClick()
        settle { destination(activity) == "todayFragment" }
        // The three completed session rows that finishBasics inserted must all be gone.
        assertTrue(server.rows("completed_coach_session").none { it["user_id"] == uid })
    }

    @Test
    fun theCommitmentsSheetKeepsItsAgreementsWhenTheActivityIsRecreated() {
        val activity = openProgramme()
        subscribe()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // Waits until the sheet is shown on the first activity before recreating.
        sheet<CommitmentsDialogFragment>(activity)
        // Robolectric destroys the activity and builds a new one; the new instance comes from the
        // same controller.
        val recreated = controller.recreate().get()
        // The sheet restored on the new activity still lists the commitment text.
        assertTrue("I will be kind to myself." in visibleTexts(sheet<CommitmentsDialogFragment>(recreated).requireView()))
    }

    @Test
    fun theRestartSheetComesBackWhenTheActivityIsRecreated() {
        finishBasics()
        val activity = openProgramme(signIn = false)
        subscribe()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        sheet<RestartCourseDialogFragment>(activity)
        // Passes only if sheet finds the restart sheet shown again on the recreated activity.
        sheet<RestartCourseDialogFragment>(controller.recreate().get())
    }

    @Test
    fun aMeditationOpensWithItsContents() {
        // The server supplies no meditations (the app asks for none), so the screen is opened by the coaching screen's own action.
        val activity = openCoaching()
        // Arguments are positional in ContentMessageModel's order; this text is asserted on screen
        // below.
        val message = ContentMessageModel(
            "m1", "Breathe in for four counts.", false, null, ContentItemType.External, PracticeType.AUDIO, null, null, null, null
        )
        // A single MESSAGE content that wraps the message, given to the meditation as its only
        // content.
        val content = ContentModel(
            "c1", null, ContentTypeModel.MESSAGE, null, null, "2024-01-01T00:00:00", false, null, 1, 1, listOf(message), emptyList(), emptyList()
        )
        val meditation = Meditation("md1", "Evening Calm", 10, 1, thumbnailUrl = null, contents = listOf(content))
        // Navigates through the coaching screen's generated action, which carries the meditation
        // as its argument.
        activity.runOnUiThread { nav(activity).navigate(CoachingFragmentDirections.actionCoachingFragmentToMeditationFragment(meditation)) }
        // settleOn reports the screen and its texts if the title, the message or the completion
        // label never show.
        settleOn(activity) {
            destination(activity) == "meditationFragment" &&
                visibleTexts(activity.window.decorView).containsAll(listOf("Evening Calm", "Breathe in for four counts.", "Meditation completed"))
        }
    }

    /** The tester has started Pleasure Basics and completed all its sessions. */
    private fun finishBasics() {
        signedIn()
        // Each mutation is sent as the tester's uid and sets only the programme or session id.
        server.graphql(uid, "mutation { insert_started_coach_programme(objects: [{coach_programme_id: \"$basics\"}]) { affected_rows } }", emptyMap())
        // Session ids are built by appending the loop digit to a fixed prefix: session 1 gives an
        // id ending in 000000000001. This only works for session numbers up to 9.
        for (session in 1..3) server.graphql(
            uid, "mutation { insert_completed_coach_session(objects: [{coach_session_id: \"5e000000-0000-4000-8000-00000000000$session\"}]) { affected_rows } }",
            emptyMap()
        )
    }

    /**
     * Launches MainActivity and keeps its controller. It waits for the coaching destination with
     * at least two programmes, which shows the list has been filled from the server.
     */
    private fun openCoaching(signIn: Boolean = true): MainActivity {
        if (signIn) signedIn()
        controller = launch()
        val activity = controller.get()
        settle { destination(activity) == "coachingFragment" && programmes(activity).size >= 2 }
        return activity
    }

    /** Coaching, then the "view all" tile at the end of its programmes row. */
    private fun openViewAll(): MainActivity {
        val activity = openCoaching()
        val row = activity.findViewById<RecyclerView>(R.id.rvCourses)
        // The view-all tile is the last position of the courses row.
        val last = row.adapter!!.itemCount - 1
        // The tile has to be scrolled to and bound before its rootViewAll can be clicked.
        row.scrollToPosition(last)
        settle { row.findViewHolderForAdapterPosition(last) != null }
        row.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.rootViewAll).performClick()
        // Exactly two groups are expected, Relax and Focus, as the view-all test asserts.
        settle { destination(activity) == "allCoachingFragment" && groups(activity).size == 2 }
        return activity
    }

    /**
     * Opens the Pleasure Basics programme screen and waits for its coach line and for a non-blank
     * continue label, which later steps click.
     */
    private fun openProgramme(signIn: Boolean = true): MainActivity {
        val activity = openCoaching(signIn)
        tap(activity.window.decorView, "Pleasure Basics")
        settleOn(activity) {
            destination(activity) == "coachingProgrammeFragment" && "Coached by Anna Field" in visibleTexts(activity.window.decorView) &&
                activity.findViewById<TextView>(R.id.btnContinue).text.isNotBlank()
        }
        return activity
    }

    /** The store set paid, and the app's own flag as the paywall leaves it after a purchase. */
    private fun subscribe() {
        Purchases.setPaidForTesting(true)
        SubscriptionHelper.isSubscribed = true
    }

    /** settle, telling the screen it was left on when the wait times out. */
    private fun settleOn(activity: MainActivity, done: () -> Boolean) = try {
        settle(done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("on ${destination(activity)}: ${visibleTexts(activity.window.decorView)}", e)
    }

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun content(activity: MainActivity) =
        (activity.findViewById<RecyclerView>(R.id.rvCoachingContent)?.adapter as? CoachingAdapter)?.currentList.orEmpty()

    private fun programmes(activity: MainActivity) =
        content(activity).filterIsInstance<CoachProgrammesWrapper>().firstOrNull()?.courses.orEmpty().map { it.name }

    /**
     * Each adjacent pair of a header followed by a programme row becomes one entry, keyed by the
     * header's id. For example, [Relax header, row A B, Focus header, row C] gives Relax to [A, B]
     * and Focus to [C]. A header followed by anything else is dropped, and a repeated header id
     * keeps the later pair.
     */
    private fun groups(activity: MainActivity) = content(activity).zipWithNext()
        .filter { (a, b) -> a is HeaderModel && b is CoachProgrammesWrapper }
        .associate { (a, b) -> (a as HeaderModel).id to (b as CoachProgrammesWrapper).courses.map { it.name } }

    /** The bottom sheet the programme screen shows, once it is on screen. */
    private inline fun <reified T : DialogFragment> sheet(activity: MainActivity): T {
        var found: T? = null
        settle {
            // Sheets live two fragment managers below the activity: the nav host's child manager
            // gives the current destination, and that fragment's child manager holds the sheet.
            found = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
                .primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()
            // A sheet counts only once its view is shown, not merely once it is added.
            found?.view?.isShown == true
        }
        return found!!
    }

    /** Clicks the nearest clickable view holding the shown text. */
    private fun tap(root: View, text: String) {
        // Fails at once, naming the text, rather than waiting.
        var view: View? = find(root, text) ?: error("no \"$text\" on screen")
        // Climbs parents until one has a click listener, so tapping a label clicks its card or
        // row.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Depth-first search in child order that returns the first matching TextView. A view that is
     * not shown stops the search below it, so hidden subtrees are never entered.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
