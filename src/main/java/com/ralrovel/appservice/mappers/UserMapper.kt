/*
 * Turns a user fragment into a UserProfile and, each time a user is mapped, pushes the derived
 * subscription state into SubscriptionHelper as a side effect. Date strings go through the toDate
 * extension, and the gender string is resolved by Gender.genderFromString.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Gender
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.datamodel.UserSubscriptionType
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.appservice.utils.SubscriptionHelper
import com.ralrovel.tasks.fragment.UserFields
import java.util.Date

class UserMapper : Mapper<UserFields, UserProfile>() {
    /**
     * isAnonymous is true only when email and auth provider are both null. Non-string
     * last-started values become null, and canReviewStartingFromDate is stamped at mapping time.
     */
    override fun map(from: UserFields): UserProfile = UserProfile(
        id = from.id,
        coachId = from.coach?.fragments?.coachFields?.id ?: "",
        email = from.email,
        firstName = from.first_name,
        lastName = from.last_name,
        isAnonymous = from.email == null && from.auth_provider_type == null,
        marketingNewsAllowed = from.marketing_emails,
        pushNotificationsAllowed = from.push_notifications,
        1,
        didSelectMarketingPreferences = from.selected_marketing_preferences,
        lastPlayedPracticeId = (from.last_started_practice as? String),
        lastOpenedCategoryId = (from.last_started_practice_new_journey as? String),
        canReviewStartingFromDate = Date(),
        nextReviewDate = from.next_review_date.toString().toDate(),
        gender = Gender.genderFromString(from.gender),
        status = from.status,
        subscriptionEndDate = from.subscription_end_date?.toString()?.toDate(),
        sawOnboarding = from.saw_onboarding,
        false,
        platform = from.platform
    ).apply {
        // Any status other than the exact NOT_SUBSCRIBED enum name counts as subscribed. The
        // comparison is case-sensitive, so "NOT_SUBSCRIBED" gives false, but "not_subscribed"
        // gives true. Because this runs inside apply, the global status is set before the profile
        // is returned.
        val isSubscribed = status != UserSubscriptionType.NOT_SUBSCRIBED.name
        SubscriptionHelper.setSubscriptionStatus(isSubscribed)
    }

    override fun reverse(to: UserProfile): UserFields {
        TODO("Not yet implemented")
    }
}
