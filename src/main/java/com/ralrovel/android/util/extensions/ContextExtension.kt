/*
 * Context helpers for sharing a link through the system chooser, reading the platform navigation
 * bar height and loading a drawable by a name built at runtime. They also read or store the push
 * token and user id through a new SharedPrefManager on each call.
 */
package com.ralrovel.android.util.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ralrovel.android.R
import com.ralrovel.android.util.ShareLinks
import com.ralrovel.appservice.utils.SharedPrefManager

fun Context.share(shareLinks: ShareLinks, id: String) {
    // This exhaustive when needs a branch for every ShareLinks constant. APP and APP_OPEN share
    // one text, and PRACTICE and COURSE share another.
    val string = when (shareLinks) {
        ShareLinks.APP -> this.getString(R.string.share_text_app)
        ShareLinks.APP_OPEN -> this.getString(R.string.share_text_app)
        ShareLinks.CATEGORY -> this.getString(R.string.share_text_category)
        ShareLinks.PRACTICE -> this.getString(R.string.share_text_practice)
        ShareLinks.COURSE -> this.getString(R.string.share_text_practice)
    }
    // The id is appended directly to the constant's value, with no separator added.
    val link = shareLinks.value + id
    val finalText = "$string\n$link"
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, finalText)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(sendIntent, null))
}

fun Context.getNavigationBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no such dimension, in which case the height
    // falls back to 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * The name and id are concatenated, so "icon" and 3 look up the drawable "icon3" in the fixed
 * package. A name that is not found makes getIdentifier return 0.
 */
fun Context.getDrawableByStringIdentifier(name: String, id: Int): Drawable? {
    return ContextCompat.getDrawable(
        this, resources.getIdentifier(name + id, "drawable", "com.ralrovel.android")
    )
}

fun Context.getPushToken() = SharedPrefManager(this).fcmToken

fun Context.savePushToken(token: String) {
    SharedPrefManager(this).fcmToken = token
}

fun Context.getUserId() = SharedPrefManager(this).userId
