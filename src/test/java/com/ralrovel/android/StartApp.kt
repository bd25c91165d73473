package com.ralrovel.android

import org.junit.Test

/** The start command (README): `mvn -B test -Dtest=StartApp`. Prints the screen the app settles on. */
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = launch().get()
        var last = ""
        var stableSince = System.currentTimeMillis()
        settle(30000) {
            val now = destination(activity) + visibleTexts(activity.window.decorView)
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            System.currentTimeMillis() - stableSince > 3000
        }
        println("Destination: " + destination(activity))
        println("Visible texts:")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }
}
