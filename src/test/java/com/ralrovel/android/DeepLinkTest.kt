/*
 * Starts MainActivity with ACTION_VIEW intents. It checks that a programme link opens that
 * programme's screen by the id in the link's path, and that a link with only the host falls back
 * to the usual start on coaching. After every test, the subscription flag is cleared so it does
 * not carry into other tests.
 */
package com.ralrovel.android

import android.content.Intent
import android.net.Uri
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.appservice.utils.SubscriptionHelper
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric

class DeepLinkTest : AppTest() {

    @After
    fun unsubscribe() {
        SubscriptionHelper.isSubscribed = false
    }

    @Test
    fun courseLinkOpensThatProgramme() {
        subscribedUser("tester@mail.example")
        // The last path segment is the programme id; the screen must show that programme's title.
        val link = Uri.parse("https://app.wellbeing.example/coach_programme/cb000000-0000-4000-8000-000000000003")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        settle { destination(activity) == "coachingProgrammeFragment" && "Lasting Longer" in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun aLinkWithoutAPathStartsTheAppAsUsual() {
        signedIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.wellbeing.example"))).setup().get()
        settle { destination(activity) == "coachingFragment" }
    }
}
