package com.ralrovel.appservice.db.entity.coachProgrammes

// Join table ------------------------------------------------------------------------------
data class SessionContentEntity(
    val sessionId: String,
    val contentId: String
)
