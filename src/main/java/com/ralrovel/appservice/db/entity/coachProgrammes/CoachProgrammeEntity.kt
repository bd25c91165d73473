/*
 * Holds a coach programme's mutable record, mixing Boolean status flags with content built from
 * the data-model asset, agreement, benefit and review types.
 */
package com.ralrovel.appservice.db.entity.coachProgrammes

import com.ralrovel.appservice.datamodel.AssetModel
import com.ralrovel.appservice.datamodel.CoachProgrammeAgreement
import com.ralrovel.appservice.datamodel.CoachProgrammeBenefit
import com.ralrovel.appservice.datamodel.CoachProgrammeReview
import java.util.Date

/**
 * Start date and the three asset fields may be null, but the three lists may not, so absent
 * content must be an empty list.
 */
data class CoachProgrammeEntity(
    var courseId: String,
    var isLive: Boolean,
    var isNew: Boolean,
    var name: String,
    var description: String,
    var startDate: Date?,
    var isStarted: Boolean,
    var isCompleted: Boolean,
    var coverImageUrl: AssetModel?,
    var saved: Boolean,
    var badge: AssetModel?,
    var isSubscribedForNotification: Boolean,
    var agreements: List<CoachProgrammeAgreement>,
    var benefits: List<CoachProgrammeBenefit>,
    var reviews: List<CoachProgrammeReview>,
    var intro: AssetModel?,
    var agreementPresented: Boolean,

    var isAvailableOnAndroid:Boolean
)
