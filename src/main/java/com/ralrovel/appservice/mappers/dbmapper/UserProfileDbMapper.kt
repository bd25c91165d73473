/*
 * Copies a user profile to and from its table row, passing each of the twenty fields through
 * unchanged under the same name in both directions.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.db.entity.UserProfileEntity
import com.ralrovel.appservice.mappers.Mapper

class UserProfileDbMapper : Mapper<UserProfile, UserProfileEntity>() {

    /**
     * No value is converted or defaulted here, so each field's type and nullability must agree
     * between UserProfile and UserProfileEntity; a field left out of this list is not written to
     * the row.
     */
    override fun map(from: UserProfile) = UserProfileEntity(
        id = from.id,
        coachId = from.coachId,
        email = from.email,
        firstName = from.firstName,
        lastName = from.lastName,
        isAnonymous = from.isAnonymous,
        marketingNewsAllowed = from.marketingNewsAllowed,
        pushNotificationsAllowed = from.pushNotificationsAllowed,
        profilePictureId = from.profilePictureId,
        didSelectMarketingPreferences = from.didSelectMarketingPreferences,
        lastPlayedPracticeId = from.lastPlayedPracticeId,
        lastOpenedCategoryId = from.lastOpenedCategoryId,
        canReviewStartingFromDate = from.canReviewStartingFromDate,
        nextReviewDate = from.nextReviewDate,
        gender = from.gender,
        status = from.status,
        subscriptionEndDate = from.subscriptionEndDate,
        sawOnboarding = from.sawOnboarding,
        isAdminModeEnabled = from.isAdminModeEnabled,
        platform = from.platform
    )

    /**
     * Mirrors map field for field, so a field added to one method must be added to the other or it
     * is lost on the way back; the date, status and platform fields come back exactly as stored.
     */
    override fun reverse(to: UserProfileEntity) = UserProfile(
        id = to.id,
        coachId = to.coachId,
        email = to.email,
        firstName = to.firstName,
        lastName = to.lastName,
        isAnonymous = to.isAnonymous,
        marketingNewsAllowed = to.marketingNewsAllowed,
        pushNotificationsAllowed = to.pushNotificationsAllowed,
        profilePictureId = to.profilePictureId,
        didSelectMarketingPreferences = to.didSelectMarketingPreferences,
        lastPlayedPracticeId = to.lastPlayedPracticeId,
        lastOpenedCategoryId = to.lastOpenedCategoryId,
        canReviewStartingFromDate = to.canReviewStartingFromDate,
        nextReviewDate = to.nextReviewDate,
        gender = to.gender,
        status = to.status,
        subscriptionEndDate = to.subscriptionEndDate,
        sawOnboarding = to.sawOnboarding,
        isAdminModeEnabled = to.isAdminModeEnabled,
        platform = to.platform
    )

}
