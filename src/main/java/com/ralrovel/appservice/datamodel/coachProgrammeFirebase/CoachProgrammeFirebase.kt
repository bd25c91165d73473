/*
 * Holds one coach programme parsed by Gson from snake_case JSON, with each key bound to a
 * camelCase property through @SerializedName. Nested lists and objects use other Firebase model
 * classes, and every property is a var, so callers can fill or change it after parsing.
 */
package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. A missing key keeps its default: an empty list, a new nested object or null. A key sent as
 * JSON null sets the property to null, even for list properties typed as non-null.
 */
data class CoachProgrammeFirebase(

    @SerializedName("benefits") var benefits: ArrayList<BenefitsFirebase> = arrayListOf(),
    @SerializedName("agreement_presented") var agreementPresented: Boolean? = null,
    @SerializedName("sessions") var sessions: ArrayList<SessionsFirebase> = arrayListOf(),
    @SerializedName("is_new") var isNew: Boolean? = null,
    @SerializedName("category_tags") var categoryTagFirebase: ArrayList<CategoryTagsFirebase> = arrayListOf(),
    @SerializedName("description") var description: String? = null,
    @SerializedName("agreements") var agreements: ArrayList<AgreementsFirebase> = arrayListOf(),
    @SerializedName("is_subscribed_for_notification") var isSubscribedForNotification: Boolean? = null,
    @SerializedName("coaches") var coaches: ArrayList<CoachesFirebase> = arrayListOf(),
    @SerializedName("badge") var badgeFirebase: BadgeFirebase? = BadgeFirebase(),
    @SerializedName("available_on_android") var availableOnAndroid: Boolean? = null,
    @SerializedName("is_started") var isStarted: Boolean? = null,
    @SerializedName("is_saved") var isSaved: Boolean? = null,
    @SerializedName("reviews") var reviews: ArrayList<ReviewsFirebase> = arrayListOf(),
    @SerializedName("intro") var introFirebase: IntroFirebase? = IntroFirebase(),
    @SerializedName("name") var name: String? = null,
    @SerializedName("is_live") var isLive: Boolean? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("cover_image") var coverImageFirebase: CoverImageFirebase? = CoverImageFirebase(),
    @SerializedName("body_tag") var bodyTagFirebase: BodyTagFirebase? = BodyTagFirebase(),
    @SerializedName("start_date") var startDate: String? = null
)
