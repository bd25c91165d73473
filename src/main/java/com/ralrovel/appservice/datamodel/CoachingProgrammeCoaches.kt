/*
 * Groups coaches into one list item; the list defaults to null, not empty.
 */
package com.ralrovel.appservice.datamodel

data class CoachingProgrammeCoaches (
    var coaches: List<CoachingProgrammeCoach>? = null
) : ListItem
