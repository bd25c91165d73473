/*
 * Builds the subscription card content for a user profile. getSubscription picks a branch by
 * comparing the profile's status string with UserSubscriptionType enum names, then fills the
 * title, subtitle and button text from string resources. The two private helpers tie the subtitle
 * and its visibility to subscriptionEndDate: with no end date the subtitle is empty and hidden. A
 * null profile yields a default SubscriptionItem.
 */
package com.ralrovel.android.util

import android.content.Context
import com.ralrovel.android.R
import com.ralrovel.android.model.profile.SubscriptionItem
import com.ralrovel.android.util.extensions.toDayMonthNameString
import com.ralrovel.appservice.datamodel.SubscriptionModel
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.datamodel.UserSubscriptionType

object SubscriptionUtil {

    fun getSubscription(
        context: Context, userProfile: UserProfile?, subscriptionModel: SubscriptionModel?
    ) = if (userProfile != null) {
        // A status that matches none of NOT_SUBSCRIBED, TRIAL or CANCEL, including a null status,
        // falls through to the subscribed branch.
        when {
            // This subtitle is always shown and never depends on the end date. Currency and price
            // are passed as null when subscriptionModel is null.
            userProfile.status == UserSubscriptionType.NOT_SUBSCRIBED.name -> SubscriptionItem(
                title = context.getString(R.string.user_status_not_subscribed_title),
                subTitle = context.getString(
                    R.string.user_status_not_subscribed_subtitle, subscriptionModel?.currency, subscriptionModel?.price
                ),
                btnText = context.getString(R.string.user_status_not_subscribed_cta),
                subType = UserSubscriptionType.NOT_SUBSCRIBED,
                shouldShowSubTitle = true
            )
            userProfile.status == UserSubscriptionType.TRIAL.name -> {
                // Whole days left, truncated by integer division: an end date 36 hours ahead gives
                // 1. A past end date gives 0 or a negative count. A null end date falls back to
                // 0L, but getSubscriptionSubtitle then returns an empty string anyway.
                val days = ((userProfile.subscriptionEndDate?.time ?: 0L) - System.currentTimeMillis()) / (
                    1000 * 60 * 60 * 24
                )
                SubscriptionItem(
                    title = context.getString(R.string.user_status_trial_title),
                    subTitle = getSubscriptionSubtitle(
                        context, userProfile, R.string.user_status_trial_subtitle, days
                    ),
                    shouldShowSubTitle = shouldShowStatusSubtitle(userProfile),
                    btnText = context.getString(R.string.user_status_trial_cta),
                    subType = UserSubscriptionType.TRIAL,
                )
            }
            userProfile.status == UserSubscriptionType.CANCEL.name -> {
                // toString() on the nullable result turns a missing end date into "null". That
                // text is never shown, because getSubscriptionSubtitle discards it when the end
                // date is null.
                val date = userProfile.subscriptionEndDate?.toDayMonthNameString().toString()
                SubscriptionItem(
                    title = context.getString(R.string.user_status_cancel_title),
                    subTitle = getSubscriptionSubtitle(context, userProfile, R.string.user_status_cancel_subtitle, date),
                    shouldShowSubTitle = shouldShowStatusSubtitle(userProfile),
                    btnText = context.getString(R.string.user_status_cancel_cta),
                    subType = UserSubscriptionType.CANCEL
                )
            }
            else -> {
                val date = userProfile.subscriptionEndDate?.toDayMonthNameString().toString()
                // No subType is passed in this branch, so the item keeps the SubscriptionItem
                // constructor's default.
                SubscriptionItem(
                    title = context.getString(R.string.user_status_subscribed_title),
                    subTitle = getSubscriptionSubtitle(
                        context, userProfile, R.string.user_status_subscribed_subtitle, date
                    ),
                    shouldShowSubTitle = shouldShowStatusSubtitle(userProfile),
                    btnText = context.getString(R.string.user_status_subscribed_cta),
                )
            }
        }
    } else {
        SubscriptionItem()
    }

    /**
     * formatArgs is always handed to the resource as a String; for example, a trial with 3 days
     * left supplies "3".
     */
    private fun getSubscriptionSubtitle(context: Context, user: UserProfile, resId: Int, formatArgs: Any): String {
        return if (user.subscriptionEndDate != null) {
            context.getString(resId, formatArgs.toString())
        } else {
            ""
        }
    }

    private fun shouldShowStatusSubtitle(userProfile: UserProfile): Boolean {
        return userProfile.subscriptionEndDate != null
    }
}
