package com.ralrovel.android.util

import android.os.SystemClock
import android.view.View

/**
 * [SafeClickListener] class that we can use instead of [View.OnClickListener]
 * to avoid multiple clicks on the same view in less than a specific time.
 *
 */
class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starting at zero lets the first click through.
     */
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Clicks within defaultInterval ms of the last accepted click are dropped and don't
        // restart the window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
