/*
 * Launches the app with nobody signed in and checks that startup settles on the authentication
 * destination.
 */
package com.ralrovel.android

import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashRoutesToAuthenticationWhenNobodyIsSignedIn() {
        val activity = launch().get()
        settle { destination(activity) == "authenticationFragment" }
        assertEquals("authenticationFragment", destination(activity))
    }
}
