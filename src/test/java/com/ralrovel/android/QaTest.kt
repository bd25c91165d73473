/*
 * Covers the Q&A tab and the topic screen. openQa signs in, switches tabs and waits, with a longer
 * limit, for the latest item's text, and tapTopic clicks a category by its title. The first test
 * checks the latest item's texts and the dialog shown on reaching the tab, then makes a round trip
 * through a topic that must leave exactly one shown dialog. The second checks that Show more adds
 * the next page of items and that an audio item opens the player.
 */
package com.ralrovel.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrovel.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class QaTest : AppTest() {

    private fun find(view: View, text: String): View? = when {
        // Only shown TextViews match, but hidden groups are still searched.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Signed-in start, then the Q&A tab, until the latest item and its link preview (from the stand-in server's page) show. */
    private fun openQa(): MainActivity {
        signedIn()
        val activity = launch().get()
        // The first argument raises settle's wait limit to 30000.
        settle(30000) { destination(activity) == "coachingFragment" }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.qaFragment
        settle(30000) { "talking about pleasure" in visibleTexts(activity.window.decorView) }
        return activity
    }

    private fun tapTopic(activity: MainActivity, title: String) =
        (find(activity.findViewById(R.id.rvCategory)!!, title)!!.parent as View).performClick()

    @Test
    fun qaShowsTheLatestItemAndATopicTapOpensTheTopic() {
        val activity = openQa()
        val root = activity.window.decorView
        assertTrue(visibleTexts(root).containsAll(listOf("How do I talk about what I like?", "Anna Field", "Start outside the bedroom, with curiosity.")))
        // A dialog is already up on reaching Q&A; dismissing it lets the following taps reach the
        // screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        tapTopic(activity, "Pleasure")
        settle { destination(activity) == "topicFragment" && find(root, "Show more") != null }
        assertEquals("Pleasure", activity.findViewById<CollapsingToolbarLayout>(R.id.ctl)!!.title)
        assertTrue("Which organ has the most nerve endings?" in visibleTexts(root))

        activity.findViewById<View>(R.id.ivBack)!!.performClick()
        settle { destination(activity) == "qaFragment" && "talking about pleasure" in visibleTexts(root) }
        // Returning to Q&A must not add a second dialog to those shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun showMoreOnATopicAddsTheNextFiveItems() {
        val activity = openQa()
        val root = activity.window.decorView
        tapTopic(activity, "Pleasure")
        settle { find(root, "Show more") != null }
        // The first page includes the archived message but not the item that the next page brings.
        assertTrue("An archived message." in visibleTexts(root))
        assertFalse("Notice what feels good today." in visibleTexts(root))

        (find(root, "Show more")!!.parent as View).performClick()
        settle { "Pleasure grows with patience." in visibleTexts(root) }
        // The sixth item comes right after the first five: the "show more" row is not counted as one.
        assertTrue("Notice what feels good today." in visibleTexts(root))

        var play = find(root, "Body Scan")!!
        // Climbs to the incAudio include, which owns the audio item's click.
        while (play.id != R.id.incAudio) play = play.parent as View
        play.performClick()
        settle { destination(activity) == "mediaPlayerFragment" }
    }
}
