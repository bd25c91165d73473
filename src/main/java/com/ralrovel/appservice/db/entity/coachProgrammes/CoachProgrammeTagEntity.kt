package com.ralrovel.appservice.db.entity.coachProgrammes

// Join table ------------------------------------------------------------------------------
data class CoachProgrammeTagEntity(
    val courseId: String,
    val tagId: String
)
