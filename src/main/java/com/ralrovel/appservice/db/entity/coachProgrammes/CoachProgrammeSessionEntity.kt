package com.ralrovel.appservice.db.entity.coachProgrammes

// Join table ------------------------------------------------------------------------------
data class CoachProgrammeSessionEntity(
    val courseId: String,
    val sessionId: String
)
