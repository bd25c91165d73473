/*
 * Base class for Robolectric tests that drive MainActivity against one StubServer shared by every
 * subclass. The server starts on first use, publishes its URL in a system property, and is emptied
 * before each test. After each test, subscription flags and Koin are reset. Helpers launch the
 * app, pump the main looper until a condition holds, seed a signed-in user, and read the current
 * navigation destination and on-screen text.
 */
package com.ralrovel.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/** Runs the app as Robolectric hosts it, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            // The property is set only once, when the server first starts. Because startServer
            // touches server in @Before, this runs before any test calls launch.
            StubServer.start().also { System.setProperty("ralrovel.server.url", it.url()) }
        }
    }

    @Before
    fun startServer() {
        server.reset()
    }

    @After
    fun stopApp() {
        Purchases.setPaidForTesting(false)
        SubscriptionHelper.setSubscriptionStatus(false)
        // Koin's global context is stopped so that the next test's application can start it again.
        stopKoin()
    }

    /** Launches the manifest's launcher entry, as the system does. */
    fun launch(): ActivityController<MainActivity> {
        val context = RuntimeEnvironment.getApplication()
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup() moves the activity through create, start and resume to visible. The !! fails if
        // the manifest has no launcher entry.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work (network, database) goes on. */
    fun settle(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main looper's clock 100 ms per pass, and the 20 ms real sleep lets
            // other threads progress. The 15000 ms limit counts wall-clock time, not looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Signs [email] in as the Firebase Auth stand-in keeps it, with the user's row on the server (as sign-in makes it). */
    fun signedIn(email: String = "tester@mail.example", sawOnboarding: Boolean = true) {
        RuntimeEnvironment.getApplication().getSharedPreferences("firebase_auth_stand_in", 0).edit()
            .putString("email", email).commit()
        val uid = StubServer.uid(email)
        // The row is inserted before the update because the update matches on the id.
        // StubServer.uid gives the same id for the same email each time.
        server.graphql(uid, "mutation { insert_user(objects: [{email: \"$email\"}]) { returning { id } } }", emptyMap())
        server.graphql(
            uid, "mutation { update_user(where: {id: {_eq: \"$uid\"}}, _set: {saw_onboarding: $sawOnboarding}) { returning { id } } }",
            emptyMap()
        )
    }

    fun destination(activity: MainActivity): String? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Returns the resource entry name of the destination, such as "authenticationFragment", or
        // null if nothing is current yet.
        return host.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
    }

    fun visibleTexts(view: View): List<String> = when {
        // isShown is false if this view or any ancestor is hidden, so the whole subtree is
        // skipped. Buttons are TextViews, so their labels are included.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
