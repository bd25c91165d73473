/*
 * Checks the My Kama tab and its profile screen against the test server. Programmes marked through
 * GraphQL before launch show under the started and saved lists, and the unsubscribed card leads to
 * the paywall. The email switch updates the user row, and both log out and delete account end on
 * authentication. Tests go through openMyKama and then openProfile, reach profile rows with row,
 * which scrolls the list one step per poll, and read dialogs from Robolectric's latest shown
 * dialog.
 */
package com.ralrovel.android

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.preference.PreferenceManager
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.appservice.db.KamaDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

class MyKamaTest : AppTest() {

    private val email = "tester@mail.example"
    private val uid = StubServer.uid(email)
    /**
     * Resolves string resources, so the row and card lookups follow the app's own wording.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Inserts a row for the tester that sets only the programme id; the table name is spliced into
     * the mutation, so saved_coach_programme gives insert_saved_coach_programme.
     */
    private fun mark(table: String, programmeId: String) = server.graphql(
        uid, "mutation { insert_$table(objects: [{coach_programme_id: \"$programmeId\"}]) { __typename } }", emptyMap()
    )

    /** Signed-in start, then the bottom navigation's my-Kama tab. */
    private fun openMyKama(): MainActivity {
        val activity = launch().get()
        // Waits for a known programme title so coaching has loaded before the tab switch.
        settle { destination(activity) == "coachingFragment" && "Pleasure Basics" in visibleTexts(activity.window.decorView) }
        // Setting selectedItemId switches tabs as a tap on the bottom navigation would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myKamaFragment
        settle { destination(activity) == "myKamaFragment" && activity.findViewById<View>(R.id.ivProfile) != null }
        return activity
    }

    private fun openProfile(): MainActivity {
        val activity = openMyKama()
        activity.findViewById<View>(R.id.ivProfile).performClick()
        // The options list and the signed-in email showing mean the profile has loaded.
        settle { activity.findViewById<View>(R.id.rvOptions) != null && email in visibleTexts(activity.window.decorView) }
        return activity
    }

    /**
     * Unlike the search in the other test classes, this one matches hidden views too.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The profile list row holding [text], scrolled into view. */
    private fun row(activity: MainActivity, text: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvOptions)
        var found: View? = null
        var position = 0
        settle {
            // Each poll scrolls one position further, wrapping by the item count. With 6 items the
            // positions run 0 to 5 and then 0 again, so every row is bound at some point.
            list.scrollToPosition(position++ % list.adapter!!.itemCount)
            // Returns the list's direct child that contains the text, which is the whole row, so
            // callers can reach its switch or button.
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }
            found != null
        }
        return found!!
    }

    private fun confirmLatestAlert() {
        // Waits until the latest shown dialog is an AlertDialog, then presses its positive button.
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun showsStartedProgrammeUnderProgrammesAndSavedOneUnderSaved() {
        signedIn(email)
        // One programme is marked started and another saved before launch, so the first load
        // includes both.
        mark("started_coach_programme", "cb000000-0000-4000-8000-000000000001")
        mark("saved_coach_programme", "cb000000-0000-4000-8000-000000000002")
        val activity = openMyKama()
        val content = activity.findViewById<View>(R.id.rvMyKamaContent)
        settle { "Pleasure Basics" in visibleTexts(content) }

        // tvSaved switches the list to saved programmes, and the started one must leave it.
        activity.findViewById<View>(R.id.tvSaved).performClick()
        settle { visibleTexts(content).let { "Know Your Vulva" in it && "Pleasure Basics" !in it } }
    }

    @Test
    fun profileShowsUnpaidCardWhoseButtonOpensPaywall() {
        signedIn(email)
        val activity = openProfile()
        settle { text(R.string.user_status_not_subscribed_title) in visibleTexts(activity.window.decorView) }
        assertTrue(email in visibleTexts(activity.window.decorView))

        activity.findViewById<View>(R.id.btnSubs).performClick()
        settle { destination(activity) == "paywallFragment" }
    }

    @Test
    fun emailSwitchReachesServer() {
        signedIn(email)
        val activity = openProfile()
        row(activity, text(R.string.profile_email_updates_title)).findViewById<SwitchCompat>(R.id.swView).performClick()
        // single fails if the tester has no user row or more than one.
        settle { server.rows("user").single { it["id"] == uid }["marketing_emails"] == true }
    }

    @Test
    fun logOutReturnsToAuthenticationWithLocalDataCleared() {
        signedIn(email)
        val activity = openProfile()
        // Reads the app's Room database, taken from Koin, to count cached programmes.
        val db = GlobalContext.get().get<KamaDB>().openHelper.readableDatabase
        // A lambda, so the count is queried again on every call.
        val programmes = { db.query("SELECT COUNT(*) FROM coach_programme").use { it.moveToFirst(); it.getInt(0) } }
        // Coaching must have cached programmes first, or the zero check after logout would prove
        // nothing.
        assertTrue(programmes() > 0)
        row(activity, text(R.string.profile_log_out_title)).findViewById<View>(R.id.btnLogout).performClick()
        confirmLatestAlert()
        settle { destination(activity) == "authenticationFragment" }

        // The database is emptied after navigation may have finished, so the count is polled.
        settle { programmes() == 0 }
        // Log out must also leave the default shared preferences with no entries at all.
        assertEquals(emptyMap<String, Any>(), PreferenceManager.getDefaultSharedPreferences(activity).all)
    }

    @Test
    fun deleteAccountRemovesUserDataOnServerAndReturnsToAuthentication() {
        signedIn(email)
        mark("saved_coach_programme", "cb000000-0000-4000-8000-000000000002")
        val activity = openProfile()
        // The delete-account row itself takes the click.
        row(activity, text(R.string.profile_delete_account_title)).performClick()
        // The delete-account question sheet: answering it closes it and leads to the confirm dialog.
        settle { (ShadowDialog.getLatestDialog() as? Dialog)?.isShowing == true && find(ShadowDialog.getLatestDialog().window!!.decorView, "Other") != null }
        var option = find(ShadowDialog.getLatestDialog().window!!.decorView, "Other")!!
        // Climbs from the option's label to the clickable view that answers the question.
        while (!option.hasOnClickListeners()) option = option.parent as View
        option.performClick()
        confirmLatestAlert()
        settle { destination(activity) == "authenticationFragment" }
        // Both the user row and the user's saved programme row are gone from the server.
        assertTrue(server.rows("user").none { it["id"] == uid })
        assertTrue(server.rows("saved_coach_programme").none { it["user_id"] == uid })
    }
}
