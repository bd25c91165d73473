/*
 * Base share URLs; every entry but APP_OPEN ends in "=" or "/", ready for an appended identifier.
 */
package com.ralrovel.android.util

enum class ShareLinks(val value: String) {
    APP("https://play.google.com/store/apps/details?id="),
    APP_OPEN("https://app.wellbeing.example/open"),
    CATEGORY("https://app.wellbeing.example/category/"),
    PRACTICE("https://app.wellbeing.example/practice/"),
    COURSE("https://app.wellbeing.example/coach_programme/")
}
