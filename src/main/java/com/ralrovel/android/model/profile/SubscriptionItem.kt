/*
 * Immutable subscription display data: subscription shown by default, subtitle hidden by default,
 * subType nullable with no type set.
 */
package com.ralrovel.android.model.profile

import com.ralrovel.appservice.datamodel.UserSubscriptionType

data class SubscriptionItem(
    val title: String = "",
    val subTitle: String = "",
    val btnText: String = "",
    val subType: UserSubscriptionType? = null,
    val shouldShowSubTitle: Boolean = false,
    val shouldShowSubscription: Boolean = true
)
