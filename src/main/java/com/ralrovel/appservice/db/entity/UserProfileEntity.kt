/*
 * Holds one user profile as a row of the Room table "users", with each property stored in the
 * column its ColumnInfo names. Room needs a type converter to store the Date fields.
 */
package com.ralrovel.appservice.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralrovel.appservice.datamodel.Gender
import java.util.Date
import java.util.UUID

/**
 * Raw SQL queries against these profiles must name the table "users", not the class.
 */
@Entity(
    tableName = "users",
)
/**
 * Four fields have no default, so every constructor call must pass nextReviewDate, status,
 * subscriptionEndDate and sawOnboarding. Queries must use the column names where they differ from
 * the property names; for example, lastOpenedCategoryId is stored in last_opened_collection_id. An
 * id left unset becomes a new random UUID string.
 */
data class UserProfileEntity(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "coach_id")
    var coachId: String = "",
    @ColumnInfo(name = "email")
    var email: String? = null,
    @ColumnInfo(name = "first_name")
    var firstName: String? = null,
    @ColumnInfo(name = "last_name")
    var lastName: String? = null,
    @ColumnInfo(name = "is_anonymous")
    var isAnonymous: Boolean = true,
    @ColumnInfo(name = "marketing_news_allowed")
    var marketingNewsAllowed: Boolean = false,
    @ColumnInfo(name = "push_notifications_allowed")
    var pushNotificationsAllowed: Boolean = false,
    @ColumnInfo(name = "profile_picture_id")
    var profilePictureId: Int = -1,
    @ColumnInfo(name = "did_select_marketing_preferences")
    var didSelectMarketingPreferences: Boolean = false,
    @ColumnInfo(name = "last_played_packageId")
    var lastPlayedPracticeId: String? = null,
    @ColumnInfo(name = "last_opened_collection_id")
    var lastOpenedCategoryId: String? = null,
    @ColumnInfo(name = "can_review_start_from")
    var canReviewStartingFromDate: Date? = null,
    @ColumnInfo(name = "next_review_date")
    var nextReviewDate: Date?,
    @ColumnInfo(name = "gender")
    var gender: Gender = Gender.None,
    @ColumnInfo(name = "status")
    var status: String?,
    @ColumnInfo(name = "subscription_end_date")
    var subscriptionEndDate: Date?,
    @ColumnInfo(name = "saw_onboarding")
    var sawOnboarding: Boolean,
    @ColumnInfo(name = "admin_mode_enabled")
    var isAdminModeEnabled: Boolean = false,
    @ColumnInfo(name = "platform")
    var platform: String? = null
)
