package com.ralrovel.appservice.db.entity.coachProgrammes

/**Coach associated with course*/
data class CoachProgrammeCoachEntity(

    val courseId: String,
    val coachId: String,
    val order: Int = 0
)
