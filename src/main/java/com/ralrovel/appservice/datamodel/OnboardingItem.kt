package com.ralrovel.appservice.datamodel

/**
 * Every field holds an Android resource ID, not the resolved text or image.
 */
data class OnboardingItem(
    var titleResId: Int,
    var iconResId: Int,
    var buttonTextResId: Int,
    var skipTextResId: Int,
    var partialColoredTitleResId: Int
)
