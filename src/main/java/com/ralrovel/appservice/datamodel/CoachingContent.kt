/*
 * Groups coach programmes, optional tips and meditations; the lists default to empty and tips to
 * null.
 */
package com.ralrovel.appservice.datamodel

data class CoachingContent(
    var coachProgrammes: List<CoachProgramme> = emptyList(),
    var tips: Tips? = null,
    var meditations: List<Meditation> = emptyList()
)
