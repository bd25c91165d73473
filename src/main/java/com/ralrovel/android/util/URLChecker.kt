package com.ralrovel.android.util

import android.util.Patterns

object URLChecker {

    /**
     * True for a web address such as "https://example.com/page".
     */
    fun isURLValid(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()
}
