/*
 * Mutable per-user record of identity, consent flags, navigation and review state, and
 * subscription details; as a data class it gets value equality and copy().
 */
package com.ralrovel.appservice.datamodel

import androidx.annotation.Keep
import java.util.Date

/**
 * Only id, nextReviewDate, status, subscriptionEndDate and sawOnboarding lack defaults, so every
 * construction must pass them; isAnonymous starts true.
 */
@Keep
data class UserProfile(
    var id: String,
    var coachId: String = "",
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var isAnonymous: Boolean = true,
    var marketingNewsAllowed: Boolean = false,
    var pushNotificationsAllowed: Boolean = false,
    var profilePictureId: Int = -1,
    var didSelectMarketingPreferences: Boolean = false,
    var lastPlayedPracticeId: String? = null,
    var lastOpenedCategoryId: String? = null,
    var canReviewStartingFromDate: Date? = null,
    var nextReviewDate: Date?,
    var gender: Gender = Gender.None,
    var status: String?,
    var subscriptionEndDate: Date?,
    var sawOnboarding: Boolean,
    var isAdminModeEnabled: Boolean = false,
    var platform: String? = null
)
