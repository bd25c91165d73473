package com.ralrovel.appservice.db.entity.coachProgrammes

import com.ralrovel.appservice.db.entity.TagEntity

// Relations ------------------------------------------------------------------------------
data class CoachProgrammeWithRelations(
    val coachProgramme: CoachProgrammeEntity,
    
    val coaches: List<CoachEntity>,
    
    val tags: List<TagEntity>,
    
    val sessions: List<SessionWithRelations>
)
