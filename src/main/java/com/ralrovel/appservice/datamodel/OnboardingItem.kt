/*
 * Holds resource IDs for one onboarding screen. @Parcelize generates its Parcel code instead of
 * hand-written methods.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingItem(
    var titleResId: Int,
    var iconResId: Int,
    var buttonTextResId: Int,
    var skipTextResId: Int,
    var partialColoredTitleResId: Int
) : Parcelable
