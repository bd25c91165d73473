/*
 * Pairs an optional practice with its position, Android availability flag and update time.
 */
package com.ralrovel.appservice.datamodel

import java.util.Date

data class JourneyOrderPracticeModel(
    var id: String,
    var order: Int,
    var updatedAt: Date? = null,
    var isAvailableOnAndroid: Boolean,
    var practice: JourneyPracticeModel?
)
