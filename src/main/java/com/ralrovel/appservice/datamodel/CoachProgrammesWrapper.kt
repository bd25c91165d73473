/*
 * Wraps a list of coach programmes as one ListItem, plus an isFromViewAll flag that defaults to
 * false.
 */
package com.ralrovel.appservice.datamodel

data class CoachProgrammesWrapper(
    var courses: List<CoachProgramme>,
    var isFromViewAll: Boolean = false
) : ListItem
