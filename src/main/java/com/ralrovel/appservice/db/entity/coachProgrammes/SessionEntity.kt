/*
 * Holds a session's name, order, duration, optional cover image and progress flags in mutable
 * fields; as a plain class, its equality is by reference.
 */
package com.ralrovel.appservice.db.entity.coachProgrammes

import com.ralrovel.appservice.datamodel.AssetModel

class SessionEntity(
    var sessionId: String,
    var name: String,
    var order: Int,
    var isFirst: Boolean,
    var isLast: Boolean,
    var estimatedDurationMinutes: Int,
    var coverImage: AssetModel?,
    var isCompleted: Boolean,
    var isFirstNotCompleted: Boolean,
    var isProgrammeStarted: Boolean,
    var isSkippable: Boolean
)
