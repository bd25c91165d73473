/*
 * Tests the sign-in, onboarding, paywall, redeem-code and terms screens end to end. Each test
 * launches the app, answers the Google sign-in request with a chosen result, waits with settle for
 * a destination or view state, and then checks the UI and the server's user rows. openPaywall
 * seeds an onboarded user on the server before sign-in, so the app goes past onboarding to the
 * paywall. controller is set by signIn, so only tests that went through signIn can call recreate.
 */
package com.ralrovel.android

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.ralrovel.android.ui.main.MainActivity
import com.ralrovel.android.ui.paywall.RedeemCodeDialogFragment
import com.ralrovel.appservice.utils.SharedPrefManager
import com.ralrovel.appservice.utils.SubscriptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

class AuthScreensTest : AppTest() {

    private lateinit var controller: ActivityController<MainActivity>

    /** Taps as a user would: later than the 500 ms the app's safe click listener drops. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** Launches, taps Google sign-in and answers the sign-in intent as the account screen would. */
    private fun signIn(resultCode: Int, answer: Intent): MainActivity {
        controller = launch()
        val activity = controller.get()
        settle { destination(activity) == "authenticationFragment" }
        tap(activity.findViewById(R.id.btnGoogleSignIn))
        // This picks up the intent the app started for sign-in. receiveResult then delivers
        // resultCode and answer back with that intent's request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, answer)
        return activity
    }

    /** An existing user who saw onboarding and is not subscribed signs in: coaching, then the paywall on top. */
    private fun openPaywall(): MainActivity {
        val email = "member@mail.example"
        val uid = StubServer.uid(email)
        // The user row must exist before signIn runs, so the app treats this email as a returning
        // user.
        server.graphql(uid, "mutation { insert_user(objects: [{email: \"$email\"}]) { returning { id } } }", emptyMap())
        server.graphql(uid, "mutation { update_user(where: {id: {_eq: \"$uid\"}}, _set: {saw_onboarding: true}) { returning { id } } }", emptyMap())
        val activity = signIn(RESULT_OK, Intent().putExtra("email", email))
        // Reaching the destination is not enough on its own: the wait also needs both plan rows to
        // be built, since later steps read children 0 and 1.
        settle { destination(activity) == "paywallFragment" && plans(activity).childCount == 2 }
        return activity
    }

    private fun plans(activity: MainActivity): ViewGroup = activity.findViewById(R.id.containerSubscriptions)

    private fun currentFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun newUserSignsInToOnboardingAndIsCreatedOnServer() {
        val activity = signIn(RESULT_OK, Intent().putExtra("email", "new@mail.example").putExtra("givenName", "Ann"))
        settle { destination(activity) == "onboardingFragment" }
        // single() also checks that sign-in created exactly one row. first_name comes from the
        // givenName extra passed to signIn.
        val user = server.rows("user").single()
        assertEquals(StubServer.uid("new@mail.example"), user["id"])
        assertEquals("Ann", user["first_name"])
        val prefs = SharedPrefManager(activity)
        // A non-null selectedFilterTagId marks the point where post-sign-in setup has finished, so
        // the count check that follows is not racing it.
        settle { prefs.selectedFilterTagId != null }
        assertEquals(1, prefs.startedAppCount)
    }

    @Test
    fun goingBackFromOnboardingDoesNotSignInAgain() {
        val activity = signIn(RESULT_OK, Intent().putExtra("email", "new@mail.example"))
        settle { destination(activity) == "onboardingFragment" }
        val prefs = SharedPrefManager(activity)
        settle { prefs.selectedFilterTagId != null }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("authenticationFragment", destination(activity))
        // Going back to the sign-in screen leaves startedAppCount at 1, so the sign-in flow did
        // not run a second time.
        assertEquals(1, prefs.startedAppCount)
    }

    @Test
    fun onboardingPagesKeepTheirTitlesWhenTheActivityIsRecreated() {
        val activity = signIn(RESULT_OK, Intent().putExtra("email", "new@mail.example"))
        settle { destination(activity) == "onboardingFragment" }
        val title = activity.findViewById<TextView>(R.id.tvTitle).text.toString()
        assertTrue(title.isNotBlank())
        // recreate replaces the activity within the same controller. The title is compared against
        // the first instance's title to show the onboarding page survived.
        val recreated = controller.recreate().get()
        settle { destination(recreated) == "onboardingFragment" && recreated.findViewById<TextView>(R.id.tvTitle) != null }
        assertEquals(title, recreated.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun signInCancelledByNetworkFailureShowsError() {
        val activity = signIn(RESULT_CANCELED, Intent().putExtra("googleSignInStatus", "Status{statusCode=NETWORK_ERROR 12501}"))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(com.ralrovel.appservice.R.string.no_internet_error_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        // Dismissing the error must leave the user on the sign-in screen, not move them on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { !dialog.isShowing }
        assertEquals("authenticationFragment", destination(activity))
    }

    @Test
    fun onboardingLastPageLeadsOnAndServerUserSawOnboarding() {
        val activity = signIn(RESULT_OK, Intent().putExtra("email", "new@mail.example"))
        settle { destination(activity) == "onboardingFragment" }
        val button = activity.findViewById<TextView>(R.id.btnContinue)
        assertEquals("Continue", button.text.toString())
        // Two taps move through the earlier pages. After that the label changes on the last page,
        // and a third tap leaves onboarding.
        tap(button)
        tap(button)
        settle { button.text.toString() == "Let's go" }
        tap(button)
        settle { destination(activity) == "paywallFragment" }
        settle { server.rows("user").single()["saw_onboarding"] == true }
        // This flag is expected to be true after onboarding, even though the test never touches
        // marketing preferences.
        assertEquals(true, server.rows("user").single()["selected_marketing_preferences"])
    }

    @Test
    fun paywallListsStorePlansAndPurchaseLeavesUserUnsubscribed() {
        val activity = openPaywall()
        val texts = visibleTexts(plans(activity))
        assertTrue(texts.toString(), texts.contains("Kama Monthly · £9.99"))
        assertTrue(texts.toString(), texts.contains("Kama Annual · £5.00 / month"))
        // With £5.00 a month against £9.99, the saving is about 49.95%, so the expected 49% is
        // that figure with its fraction dropped, not rounded up to 50.
        assertTrue(texts.toString(), texts.contains("Save 49%"))
        assertEquals(5, activity.findViewById<ViewGroup>(R.id.containerBenefitsSubscriptions).childCount)
        // Child 1 is the second plan row, which is expected to become selected before the purchase
        // button is tapped.
        tap(plans(activity).getChildAt(1))
        settle { plans(activity).getChildAt(1).isSelected }
        tap(activity.findViewById(R.id.btnCta))
        tap(activity.findViewById(R.id.tvRestore))
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.restore_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals("paywallFragment", destination(activity))
        assertFalse(SubscriptionHelper.isSubscribed)
        // Neither the purchase nor the restore subscribes the user, either in the app flag or in
        // the server row's status.
        assertEquals("NOT_SUBSCRIBED", server.rows("user").single()["status"])
    }

    @Test
    fun redeemCodeRefusesShortCodeAndShowsErrorForUnknownCode() {
        val activity = openPaywall()
        tap(activity.findViewById(R.id.tvRedeem))
        val paywall = currentFragment(activity)
        // The sheet is a child of the paywall fragment, not of the activity, and its view exists
        // only after it is created, so the wait checks both.
        settle { paywall.childFragmentManager.fragments.any { it is RedeemCodeDialogFragment && it.view != null } }
        val sheet = paywall.childFragmentManager.fragments.single { it is RedeemCodeDialogFragment }.requireView()
        val input = sheet.findViewById<EditText>(R.id.tvCodeInputText)
        val cta = sheet.findViewById<TextView>(R.id.btnCta)
        input.setText("SHORT-CODE-14C")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The 14-character code leaves the button disabled even after 300 ms of looper time.
        assertFalse(cta.isEnabled)
        // The 17-character code is long enough to enable the button, so tapping it sends the code
        // and expects the invalid-code header in reply.
        input.setText("UNKNOWN-CODE-0001")
        settle { cta.isEnabled }
        tap(cta)
        settle { sheet.findViewById<TextView>(R.id.tvHeader).text.toString() == "Invalid code" }
    }

    @Test
    fun webViewLoadsTermsUrl() {
        val activity = launch().get()
        settle { destination(activity) == "authenticationFragment" }
        val terms = activity.findViewById<TextView>(R.id.tvTermsAndPolicy)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(terms) }
        settle { activity.findViewById<WebView>(R.id.rootView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = activity.findViewById<WebView>(R.id.rootView)
        // The WebView must load exactly the URL held in the terms_link resource.
        assertEquals(activity.getString(R.string.terms_link), shadowOf(webView).lastLoadedUrl)
    }
}
